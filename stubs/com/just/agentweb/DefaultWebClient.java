// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry serves: here only the choice of
// how links to other apps are opened (acted on by MiddlewareWebClientBase).
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Open the other app's page at once. */
        DERECT,
        /** Never open other apps' pages. */
        DISALLOW
    }
}

package app.codec;

import android.content.Context;

/**
 * Attaches a moment (a crash) to the agent's session: the session is touched at that time.
 */
public final class AttachTask implements Runnable {
    public final StatisticsAgent agent;
    public final Context context;
    public final long time;

    public AttachTask(StatisticsAgent agent, Context context, long time) {
        this.agent = agent;
        this.context = context;
        this.time = time;
    }

    @Override
    public void run() {
        agent.sessionManager.touchSession(context, time, true);
    }
}

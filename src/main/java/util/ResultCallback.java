package util;

/**
 * Receives the outcome of one HTTP call on the main thread: onSuccess with the answer (see type),
 * or onFailure with what went wrong. Subclasses override onFailure or onError, which
 * onFailure hands on to.
 */
public abstract class ResultCallback {
    public final int type;

    /** type is the form of answer the callback takes: 0 the answer's content type and length (String[]), else its body. */
    public ResultCallback(int type) {
        this.type = type;
    }

    public abstract void onSuccess(Object body);

    public void onFailure(Exception e) {
        onError(e);
    }

    public void onError(Exception e) {
    }
}

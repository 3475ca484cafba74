/*
 * Checked exception holding the two integer states of a rejected transition; getMessage builds its
 * text from them on each call, so states 3 and 5 give "Invalid transition from state {3} to status
 * {5}".
 */
package net.bratevex.tv3gplus.exceptions;

public class InvalidStateTransitionException extends Exception {

    private int fromStatus, toStatus;

    public InvalidStateTransitionException(int fromStatus, int toStatus) {
        this.fromStatus = fromStatus;
        this.toStatus = toStatus;
    }

    @Override
    public String getMessage() {
        return "Invalid transition from state {" + fromStatus + "} to status {" + toStatus + "}";
    }
}

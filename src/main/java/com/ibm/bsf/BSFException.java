package com.ibm.bsf;

/**
 * The exception that the wrapper throws in place of org.apache.bsf.BSFException, with its reason
 * code, message and target exception.
 */
public class BSFException extends Exception {
    /**
     * Holds an org.apache.bsf.BSFException REASON_ code.
     */
    int reason;
    Throwable targetThrowable;

    /**
     * Leaves the target null, as for an unknown language or extension.
     */
    public BSFException(int reason, String message) {
        this(reason, message, null);
    }
    public BSFException(int reason, String message, Throwable targetThrowable) {
        super(message);
        this.reason = reason;
        this.targetThrowable = targetThrowable;
    }
    public int getReason() {
        return reason;
    }
    public Throwable getTargetException() {
        return targetThrowable;
    }
}

package net.bratevex.tv3gplus.interfaces;

/**
 * Interface for backkey listener
 */
public interface OnBackKeyPressListener {
    /**
     * Called when the back key is pressed so the implementer can handle navigation itself.
     */
    public void onBackKeyPressed();
}

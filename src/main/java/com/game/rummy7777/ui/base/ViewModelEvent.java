package com.game.rummy7777.ui.base;

/**
 * A one-shot event posted through LiveData: the content is handed out once, and a second
 * delivery of the same event (a rotation, a later observer) returns null.
 * Written in Java so that Kotlin callers can use both getContentIfNotHandledOrReturnNull()
 * and the property form contentIfNotHandledOrReturnNull.
 */
public class ViewModelEvent<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public ViewModelEvent(T content) {
        this.content = content;
    }

    public synchronized T getContentIfNotHandledOrReturnNull() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}

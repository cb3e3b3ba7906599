package com.cyrimex.api;

/** An ICallback whose steps do nothing until overridden. */
public abstract class SimpleCallback implements ICallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinally() {
    }
}

package com.dalrator.sdk.ui.module;

/** Hears how a request task ends. */
public interface BasicTaskListener {

    void RESPONSE_OK(Object data);

    void RESPONSE_FAILED();

    void RESPONSE_COMPLETE();

    void RESPONSE_CANCEL();
}

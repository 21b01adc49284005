// Stand-in for com.hyphenate.EMCallBack (Hyphenate chat SDK): the result callback of the local
// chat client's asynchronous calls (EMClient.logout).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

// Stand-in for Tencent IM's TIMMessageReceiptListener (com.tencent, IM SDK): told when peers have read the
// one-to-one messages the signed-in user sent them.
package com.tencent;

import java.util.List;

public interface TIMMessageReceiptListener {
    void onRecvReceipt(List<TIMMessageReceipt> receipts);
}

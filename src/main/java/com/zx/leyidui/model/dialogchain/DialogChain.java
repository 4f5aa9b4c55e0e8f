/*
 * Shows queued dialogs one at a time: push registers the chain as each dialog's callback and
 * enqueues it, commitNow shows the head without removing it, and each reported result removes the
 * finished dialog before the new head is shown.
 */
package com.zx.leyidui.model.dialogchain;

import android.util.Log;

import com.zx.leyidui.dialog.DialogChainAbs;

import java.util.concurrent.ConcurrentLinkedQueue;

public class DialogChain implements DialogChainCallback{
    private final String TAG = getClass().getSimpleName();
    private final ConcurrentLinkedQueue<DialogChainAbs<?>> dialogQueue = new ConcurrentLinkedQueue<>();
    private void showDialog(DialogChainAbs<?> dialog, DialogContext context) {
        // the queue may be exhausted once the last dialog has reported its result
        if (dialog == null || context.chainResult == ChainResult.REJECT) {
            return;
        }
        dialog.show();
    }

    public void commitNow() {
        if(dialogQueue.isEmpty()){
            Log.i(TAG, "try to show dialog,but dialog queue is empty");
            return;
        }
        showDialog(dialogQueue.peek(), DialogContext.position());
    }

@Override
    public void onResult(DialogContext context) {
        switch (context.chainResult) {
            case CANCELED:
            case POSITION:
                // Cancel and confirm are handled alike: the finished dialog is dropped and the
                // next one, if any, is shown with the same context.
                dialogQueue.poll();
                showDialog(dialogQueue.peek(), context);
                break;
            case REJECT:
                // A rejection drops the finished dialog and also the one queued after it, then
                // shows the next with a fresh POSITION context; e.g. with A, B, C queued, A
                // rejecting leads straight to C.
                dialogQueue.poll();
                dialogQueue.poll();
                showDialog(dialogQueue.peek(), DialogContext.position());
                break;
        }
    }

    public void push(final DialogChainAbs<?> dialog) {
        dialog.setChainCallback(this);
        dialogQueue.offer(dialog);
    }
}

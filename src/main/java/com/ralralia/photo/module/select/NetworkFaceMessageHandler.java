/*
 * Turns the face fragment's messages into UI actions: what 10 refreshes the list and what 20 shows
 * a request-failed toast, each only while the fragment is visible.
 */
package com.ralralia.photo.module.select;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ralralia.myphoto.R;

/**
 * 消息处理
 */
class NetworkFaceMessageHandler implements Handler.Callback {
    final NetworkFaceFragment fragment;

    NetworkFaceMessageHandler(NetworkFaceFragment networkFaceFragment) {
        fragment = networkFaceFragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 10:
                if (fragment.isVisible()) {
                    fragment.refreshList();
                }
                break;
            case 20:
                if (fragment.isVisible()) {
                    Toast.makeText(fragment.getActivity(), R.string.swap_face_network_request_failed, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}

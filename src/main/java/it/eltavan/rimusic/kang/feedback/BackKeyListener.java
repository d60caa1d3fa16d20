package it.eltavan.rimusic.kang.feedback;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Both ids consume only key code 4 (KEYCODE_BACK), on both down and up events. Every other key
 * passes through.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
     public final int classId;


    public BackKeyListener(int classId) {

        this.classId = classId;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (classId) {
            case 0: // feedback dialog: consume the back key
                return keyCode == KeyEvent.KEYCODE_BACK;
            default: // forced update dialog: consume the back key
                return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
}

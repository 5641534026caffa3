/*
 * Builds a dialog from the exit_dialog layout. Its exit button dismisses the dialog and then calls
 * the given ExitListener; its cancel button only dismisses it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

/**
 * Asks before a list screen closes: exit calls the listener, cancel only dismisses.
 */
public class ExitDialog extends Dialog {

    public interface ExitListener {
        void onExit();
    }

    public ExitDialog(Activity activity, final ExitListener listener) {
        super(activity);
        setContentView(R.layout.exit_dialog);
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onExit runs, so it is closed whatever the
                // listener does next.
                dismiss();
                listener.onExit();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

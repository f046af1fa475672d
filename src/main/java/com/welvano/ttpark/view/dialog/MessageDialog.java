/*
 * Shows a single message in a dialog with a translucent theme and no title bar, using the
 * dialog_msg layout. A null or empty message leaves the layout's own text in place.
 */
package com.welvano.ttpark.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;
import com.welvano.ttpark.R;

public class MessageDialog extends Dialog {
    private String message;
    private TextView messageView;

    public MessageDialog(Context context, String message) {
        super(context, android.R.style.Theme_Translucent);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_msg);
        this.messageView = (TextView) findViewById(R.id.dialog_msg_text);
        if (!TextUtils.isEmpty(this.message)) {
            this.messageView.setText(this.message);
        }
    }

    /**
     * Left empty so the back key does not close the dialog; it has to be dismissed from code.
     */
    @Override
    public void onBackPressed() {
    }
}

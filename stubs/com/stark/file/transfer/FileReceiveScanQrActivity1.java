// Stand-in for the maker's camera QR scanner (not served): a plain screen that names its task.
package com.stark.file.transfer;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FileReceiveScanQrActivity1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("扫描发送方的二维码");
        setContentView(text);
    }
}

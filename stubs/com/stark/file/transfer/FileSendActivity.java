// Stand-in for the maker's phone-to-phone transfer (not served): screen listing what is to be sent.
package com.stark.file.transfer;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

public class FileSendActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Transferable t : TransferableSendManager.getInstance().getTransferables()) {
            TextView line = new TextView(this);
            line.setText(String.valueOf(t));
            list.addView(line);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}

// Stand-in for the maker's phone-to-phone transfer (not served): shows a QR code of a listening port, opens the send screen on connect.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendShowQrFragment1<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private volatile ServerSocket mServer;

    @NonNull
    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Thread(this::listen, "send-qr").start();
    }

    @Override
    public void onDestroyView() {
        close(mServer);
        mServer = null;
        super.onDestroyView();
    }

    private void listen() {
        ServerSocket server;
        try {
            server = new ServerSocket(0);
        } catch (IOException e) {
            return;
        }
        mServer = server;
        Bitmap qr = qrCode(localAddress() + ":" + server.getLocalPort());
        mMain.post(() -> {
            if (isAdded() && getView() != null) getShowQrCodeView().setImageBitmap(qr);
            else close(server);
        });
        while (!server.isClosed()) {
            try (Socket ignored = server.accept()) {
                mMain.post(() -> {
                    if (isAdded()) goFileSendActivity();
                });
            } catch (IOException e) {
                break;
            }
        }
    }

    private static void close(ServerSocket server) {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
    }

    private static String localAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && !a.isLoopbackAddress()) return a.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    private static Bitmap qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
            int w = m.getWidth(), h = m.getHeight();
            int[] px = new int[w * h];
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bmp.setPixels(px, 0, w, 0, 0, w, h);
            return bmp;
        } catch (WriterException e) {
            return null;
        }
    }
}

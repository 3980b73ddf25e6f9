// Stand-in for com.dlazaro66.qrcodereaderview.QRCodeReaderView (the QRCodeReaderView library's
// camera preview that decodes QR codes), which no registry here serves. There is no camera here:
// the view keeps the settings the app makes, and a decoded text reaches the listener through
// onQRCodeDecoded, as the real view's decoder would deliver it.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A camera preview that reports the text of each QR code it reads while the camera runs and
 * decoding is enabled.
 */
public class QRCodeReaderView extends View {
  /**
   * Told of each QR code read: its text and the code's corner points in view coordinates.
   */
  public interface OnQRCodeReadListener {
    void onQRCodeRead(String text, PointF[] points);
  }

  @Nullable
  private OnQRCodeReadListener onQRCodeReadListener;

  private boolean qrDecodingEnabled = true;
  private boolean cameraRunning;
  private boolean torchEnabled;
  private long autofocusIntervalInMs;
  private int previewCameraId;

  public QRCodeReaderView(@NonNull Context context) {
    this(context, null);
  }

  public QRCodeReaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnQRCodeReadListener(@Nullable OnQRCodeReadListener onQRCodeReadListener) {
    this.onQRCodeReadListener = onQRCodeReadListener;
  }

  public void setQRDecodingEnabled(boolean qrDecodingEnabled) {
    this.qrDecodingEnabled = qrDecodingEnabled;
  }

  public void startCamera() {
    cameraRunning = true;
  }

  public void stopCamera() {
    cameraRunning = false;
  }

  public void setAutofocusInterval(long autofocusIntervalInMs) {
    this.autofocusIntervalInMs = autofocusIntervalInMs;
  }

  public void setTorchEnabled(boolean enabled) {
    torchEnabled = enabled;
  }

  public void setPreviewCameraId(int cameraId) {
    previewCameraId = cameraId;
  }

  public boolean isCameraRunning() {
    return cameraRunning;
  }

  public boolean isTorchEnabled() {
    return torchEnabled;
  }

  public long getAutofocusInterval() {
    return autofocusIntervalInMs;
  }

  public int getPreviewCameraId() {
    return previewCameraId;
  }

  /**
   * Delivers a decoded QR text, as the camera's decoder would. It reaches the listener only while
   * the camera runs, decoding is enabled and a listener is set; returns whether it did.
   */
  public boolean onQRCodeDecoded(@NonNull String text, @Nullable PointF[] points) {
    if (!cameraRunning || !qrDecodingEnabled || onQRCodeReadListener == null) {
      return false;
    }
    onQRCodeReadListener.onQRCodeRead(text, points != null ? points : new PointF[0]);
    return true;
  }
}

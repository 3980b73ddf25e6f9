package unnamed;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

/**
 * Told the text of each QR code the reader view reads.
 */
public interface QrCodeReadListener extends QRCodeReaderView.OnQRCodeReadListener {
}

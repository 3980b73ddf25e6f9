package unnamed;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.ui.authorize.SearchCompanyFragment;
import ru.rentazo.ukclient.ui.authorize.qrcode.AddApartmentByQrFragment;

/**
 * Background task that, depending on {@link #kind}, either decodes a QR code from a camera preview frame
 * or filters the companies of a {@link SearchCompanyFragment} by a query.
 */
public final class AsyncDecodeTask extends AsyncTask {
    /**
     * Selects the job: 0 for the QR constructor, 1 for the query constructor. Any value other than
     * 0 runs the company filter in both doInBackground and onPostExecute.
     */
    public final int kind;

    /**
     * The meaning of context, reference and data depends on kind. For 0 they are a
     * PointTransformer and weak references to the reader view and the hints; for 1 they are the
     * fragment, the adapter and the query.
     */
    public final Object context;
    public final Object reference;

    public final Object data;

    /**
     * @param readerView The instance of the reader view that will scan the barcode, held as a weak reference.
     * @param hints The map containing all information to decode the bar code.
     */
    public AsyncDecodeTask(final QRCodeReaderView readerView, final Map hints) {
        super();
        this.kind = 0;
        this.context = new PointTransformer(4);
        // Weak references let the view and hints be collected while a frame is still being
        // decoded. If the view has been collected, the task returns null.
        this.reference = new WeakReference<QRCodeReaderView>(readerView);
        this.data = new WeakReference<Map>(hints);
    }


    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.kind) {
            case 0:
                // params[0] must be the raw preview frame bytes.
                final byte[] imageData = (byte[]) params[0];
                final QRCodeReaderView readerView = (QRCodeReaderView) ((WeakReference) this.reference).get();

                if (readerView != null) {
                    final int width = readerView.c;
                    final int height = readerView.d;
                    final PreviewLuminanceSource source = new PreviewLuminanceSource(imageData, width, height, width, height);
                    final CreationContext binarizer = new CreationContext();
                    binarizer.source = source;
                    binarizer.luminances = CreationContext.EMPTY_LUMINANCES;
                    binarizer.buckets = new int[32];
                    final InsetsHolder2 bitmap = new InsetsHolder2(binarizer, 6);
                    // Not-found, format and checksum failures are only logged at debug level and
                    // yield null, so that frame gives no result. Other exceptions are not caught
                    // here.
                    try {
                        return readerView.b.decode(bitmap, (Map) ((WeakReference) this.data).get());
                    } catch (QrNotFoundException e) {
                        Log.d(QRCodeReaderView.class.getName(), "No QR Code found");
                    } catch (QrFormatException e) {
                        Log.d(QRCodeReaderView.class.getName(), "FormatException", e);
                    } catch (QrChecksumException e) {
                        Log.d(QRCodeReaderView.class.getName(), "ChecksumException", e);
                    }

                    return null;
                }

                break;
            default:
                final String s = (String) this.data;
                final SearchCompanyFragment fragment = (SearchCompanyFragment) this.context;
                // When companies is null, filteredCompanies keeps whatever it held before, and
                // that value is returned.
                if (fragment.companies != null) {

                    fragment.filteredCompanies = new ArrayList<Company>();

                    // A company matches when its name or short name contains the query, or its
                    // short name equals it. A company with neither name set is never added.
                    for (int i = 0; i < fragment.companies.size(); ++i) {
                        if (fragment.companies.get(i).getName() != null && fragment.companies.get(i).getNameShort() != null) {
                            if (LogUtil.containsQuery(fragment.companies.get(i).getName(), s) || LogUtil.containsQuery(fragment.companies.get(i).getNameShort(), s) || fragment.companies.get(i).getNameShort().equals(s)) {
                                fragment.filteredCompanies.add(fragment.companies.get(i));
                            }
                        } else if (fragment.companies.get(i).getName() == null && fragment.companies.get(i).getNameShort() != null) {
                            if (LogUtil.containsQuery(fragment.companies.get(i).getNameShort(), s) || fragment.companies.get(i).getNameShort().equals(s)) {
                                fragment.filteredCompanies.add(fragment.companies.get(i));
                            }
                        } else if (fragment.companies.get(i).getName() != null && fragment.companies.get(i).getNameShort() == null) {
                            if (LogUtil.containsQuery(fragment.companies.get(i).getName(), s)) {
                                fragment.filteredCompanies.add(fragment.companies.get(i));
                            }
                        }
                    }
                }

                return  fragment.filteredCompanies ;
        }
        return null ;
    }

    @Override
    public final void onPostExecute(Object value) {
        switch (this.kind) {
            case 0:
                final DecodeResult result = (DecodeResult) value;
                super.onPostExecute(result);
                final QRCodeReaderView readerView = (QRCodeReaderView) ((WeakReference) this.reference).get();
                // Nothing happens unless the view is still alive, a code was decoded and
                // readerView.a is set.
                if (readerView != null && result != null && readerView.a != null) {
                    // Notify we found a QRCode
                    final QrPoint[] points = result.points;

                    // Transform resultPoints to View coordinates
                    final int rotation = QRCodeReaderView.a(readerView);
                    final int rotationCount;
                    if (rotation == 90 || rotation == 270) {
                        rotationCount = 1;
                    } else {
                        rotationCount = 2;
                    }

                    final Point viewSize = new Point(readerView.getWidth(), readerView.getHeight());
                    QrCameraManager qrCamMgr = (QrCameraManager) readerView.e;
                    final Point previewSize = qrCamMgr.configManager.previewSize;

                    final int cameraOri;
                    if (qrCamMgr.cameraFacing == 1) {
                        cameraOri = 1;
                    } else {
                        cameraOri = 0;
                    }

                    final PointF[] points1 = new PointF[points.length];
                    int index = 0;
                    for (final QrPoint point : points) {
                        final float previewWidth = previewSize.x;
                        final float previewHeight = previewSize.y;
                        PointF viewPoint;
                        if (rotationCount == 1) {
                            // Preview axes are swapped relative to the view
                            final float scaleX = viewSize.x / previewHeight;
                            final float scaleY = viewSize.y / previewWidth;
                            viewPoint = new PointF((previewHeight - point.y) * scaleX, point.x * scaleY);
                            if (cameraOri != 0) {
                                viewPoint.y = viewSize.y - viewPoint.y;
                            }
                        } else if (rotationCount == 2) {
                            final float scaleX = viewSize.x / previewWidth;
                            final float scaleY = viewSize.y / previewHeight;
                            viewPoint = new PointF(viewSize.x - point.x * scaleX, viewSize.y - point.y * scaleY);
                            if (cameraOri != 0) {
                                viewPoint.x = viewSize.x - viewPoint.x;
                            }
                        } else {
                            viewPoint = null;
                        }
                        points1[index] = viewPoint;
                        index++;
                    }

                    final String text = result.text;
                    final AddApartmentByQrFragment fragment = (AddApartmentByQrFragment) readerView.a;
                    if (LogUtil.hasText(text)) {
                        // Scanning stops for any non-empty text before its format is checked.
                        // Empty text leaves the scanner running.
                        fragment.scanner.stopScanning();
                        // For a field list, the key is found case-insensitively but the value is
                        // cut from the original text. Example:
                        // "ST0001|Name=X|PersAcc=12345|Sum=10" gives tail "PersAcc=12345|Sum=10"
                        // and lsNumber "12345". A last field runs to the end of the text.
                        if (text.startsWith("ST0001") && text.contains("|")) {
                            // '|'-separated fields: take the value of the PersAcc field
                            final String lower = text.toLowerCase();
                            if (!lower.contains("persacc")) {
                                Toast.makeText(fragment.getContext(),
                                        "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u043b\u0438\u0446\u0435\u0432\u043e\u0439 \u0441\u0447\u0435\u0442",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                final String tail = text.substring(lower.indexOf("persacc"));
                                final int end = tail.contains("|") ? tail.indexOf("|") : tail.length();
                                final String lsNumber = tail.substring(tail.indexOf("=") + 1, end);
                                if (LogUtil.hasText(lsNumber)) {
                                    final ApartmentViewModel viewModel = fragment.viewModel;
                                    viewModel.lsNumber = lsNumber;
                                    viewModel.loading.setValue(Boolean.TRUE);
                                    // The subscription is kept in viewModel.disposable so it can
                                    // be disposed later. Results arrive on the main thread, with
                                    // success going to callback 13 and errors to callback 14.
                                    viewModel.disposable = viewModel.api.getAccountListByLsNumber(lsNumber).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ViewModelCallback(viewModel, 13), new ViewModelCallback(viewModel, 14));
                                    fragment.onScanHandled();
                                }
                            }
                        } else {
                            // Any other text is parsed as JSON. Only an array of exactly two
                            // elements, each read as a string and passed through
                            // ThisApp.encryptDecrypt, reaches processQrValues. Other shapes or
                            // empty values are ignored, while malformed JSON is reported through
                            // viewModel.error. onScanHandled runs in every case.
                            final ApartmentViewModel viewModel = fragment.viewModel;
                            try {
                                final JsonElement element = new JsonParser().parse(text);
                                if (element != null && element.isJsonArray()) {
                                    final JsonArray values = element.getAsJsonArray();
                                    if (values.size() == 2) {
                                        final String second = ThisApp.encryptDecrypt(values.get(1).getAsString());
                                        final String first = ThisApp.encryptDecrypt(values.get(0).getAsString());
                                        if (LogUtil.hasText(first) && LogUtil.hasText(second)) {
                                            viewModel.processQrValues(first, second);
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                viewModel.error.setValue(new ErrorEvent(e.getMessage()));
                                e.printStackTrace();
                            }
                            fragment.onScanHandled();
                        }
                    }
                }

                break;
            default:
                // The filtered list replaces the adapter items wholesale, hence the full
                // notifyDataSetChanged.
                final ArrayList result2 = (ArrayList) value;
                super.onPostExecute(result2);
                final MultiTypeAdapter adapter = (MultiTypeAdapter) this.reference;
                adapter.items = result2;
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * Company filter task. Unlike the QR constructor, it holds the fragment and the adapter
     * strongly.
     */
    public AsyncDecodeTask(final SearchCompanyFragment searchCompanyFragment, final MultiTypeAdapter multiTypeAdapter, final String s) {
        this.kind = 1;
        this.context = searchCompanyFragment;
        this.reference = multiTypeAdapter;
        this.data = s;
    }
}

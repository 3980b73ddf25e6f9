/*
 * Drives eleven kinds of RecyclerView lists from one adapter class. The int viewType fixed at
 * construction selects the row layout, the holder type, the binding code and which field holds the
 * backing list. getItemCount, onCreateViewHolder and onBindViewHolder each switch on that same
 * field, so for each mode the count, holder and bind code must agree on the list's type and
 * location, which is items for some modes and owner for others. The meter value, payment and
 * shutdown modes page themselves: binding the last row asks the owning screen to load more,
 * counting what its adapter already holds. The client type mode sets its row click listener on
 * attach and clears it on detach, while several other modes set theirs while binding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.ItemRootAppealBinding;
import ru.rentazo.ukclient.databinding.RowAppealCommentItemBinding;
import ru.rentazo.ukclient.databinding.RowClientTypeGridItemBinding;
import ru.rentazo.ukclient.databinding.RowCompanyDocItemBinding;
import ru.rentazo.ukclient.databinding.RowNewsItemBinding;
import ru.rentazo.ukclient.databinding.RowPersonalMeterBinding;
import ru.rentazo.ukclient.databinding.RowShutdownBinding;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.BuildingApi;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.PaymentApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.AppealCommentApi;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.model.api.appeal.TypeApi;
import ru.rentazo.ukclient.model.api.meter.MeterValueApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.model.request.auth.Item;
import ru.rentazo.ukclient.model.request.auth.ItemNews;
import ru.rentazo.ukclient.model.request.meter.MeterValueListRequest;
import ru.rentazo.ukclient.model.request.shutdown.ShutdownListRequest;
import ru.rentazo.ukclient.ui.authorize.SearchCompanyFragment;
import ru.rentazo.ukclient.ui.payment.PaymentListFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownListFragment;

/**
 * Mode numbers as the bind code reads them: 0 appeals, 1 client types, 2 appeal comments, 3
 * company documents, 4 meter values, 5 news, 6 payments, 7 personal meters, 8 setting items, 9
 * companies, and any other value shutdowns. getItemViewType is not overridden, so RecyclerView
 * passes type 0 to onCreateViewHolder and the viewType field alone decides the row kind.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime. A value outside 0 to 9 reaches the default branches, as
     * the FragmentHolder constructor does with 10.
     */
    public final int viewType;
    /**
     * Holds two different things depending on the mode. For modes 1, 2, 5, 7 and 8 it is the
     * backing List itself. For the other modes it is the screen object that bind code casts to
     * reach a fragment, controller or view model. A value of the wrong type fails only when a
     * switch branch casts it.
     */
    public final Object owner;
    /**
     * Backing list for modes 0, 3, 4, 6, 9 and the default mode. It is not final, so the list can
     * be replaced after construction. All of those modes except 3 call size() without a null
     * check, so the list must be non-null there.
     */
    public Object items;

    // ============= CONSTRUCTORS ============= //

    public MultiTypeAdapter(final int viewType,
                            final Object owner,
                            final Object items) {
        // Stores the three values as given and checks none of them. The caller must pass a
        // viewType whose branches match the types of owner and items, for example a
        // List<ClientTypeApi> as owner with viewType 1.
        this.viewType = viewType;
        this.owner = owner;
        this.items = items;
    }

    public MultiTypeAdapter(final FragmentHolder fragmentHolder) {
        super();
        // Shutdown mode: 10 falls to every default branch. The list starts empty, so the row count
        // is 0 until items gains entries. Paging later casts the holder's fragment to
        // ShutdownListFragment.
        this.viewType = 10;
        this.items = new ArrayList<>();
        this.owner = fragmentHolder;
    }

    public MultiTypeAdapter(final ArrayList<Company> companies,
                            final SearchCompanyFragment searchCompanyFragment) {
        super();
        this.viewType = 9;
        // The caller's list is kept by reference, so entries it adds later appear once the adapter
        // is notified.
        this.items = companies;
        this.owner = searchCompanyFragment;
    }

    public MultiTypeAdapter(final BuildingListHolder buildingListHolder) {
        super();
        this.viewType = 4;
        // Meter value mode starts with an empty list. The holder is later cast back to
        // BuildingListHolder to reach the controller that loads more values.
        this.items = new ArrayList<MeterValueApi>();
        this.owner = buildingListHolder;
    }

    public MultiTypeAdapter(final PaymentListHolder paymentListHolder) {
        super();
        this.viewType = 6;
        // Payment mode. Paging reads the fragment field of this holder when the last row binds.
        this.items = new ArrayList<PaymentApi>();
        this.owner = paymentListHolder;
    }

    public MultiTypeAdapter(final AppealFragment2 appealFragment) {
        super();
        this.viewType = 0;
        // Appeal mode. Bind code reaches this fragment through each holder's owner chain and uses
        // it for the resources behind the rating border colors.
        this.items = new ArrayList<AppealApi>();
        this.owner = appealFragment;
    }

    // ============== OVERRIDES ============== //

    @Override
    public final int getItemCount() {
        // Returns the size of the same list the matching bind branch reads, so positions passed to
        // onBindViewHolder stay in range for that list.
        switch (viewType) {
            case 0: return ((ArrayList<AppealApi>) items).size();
            // For modes 1, 2, 3 and 5 a null list yields 0 rows instead of an exception.
            case 1: return ((List<ClientTypeApi>) owner) != null ? ((List<ClientTypeApi>) owner).size() : 0;
            case 2: return ((List<AppealCommentApi>) owner) != null ? ((List<AppealCommentApi>) owner).size() : 0;
            case 3: return ((List<DocFileApi>) items) != null ? ((List<DocFileApi>) items).size() : 0;
            case 4: return ((ArrayList<MeterValueApi>) items).size();
            case 5: return ((List<ItemNews>) owner) != null ? ((List<ItemNews>) owner).size() : 0;
            case 6: return ((ArrayList<PaymentApi>) items).size();
            // Modes 7 and 8 have no null check, so their owner list must be set before
            // RecyclerView asks for the count.
            case 7: return ((List<PersonalMeterApi>) owner).size();
            case 8: return ((List<Item>) owner).size();
            case 9: return ((ArrayList<Company>) items).size();
            // Every unlisted viewType, such as 10, counts shutdowns from items.
            default: return ((ArrayList<ShutdownApi>) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Each branch casts the holder to the class that onCreateViewHolder built for the same
        // viewType. It then fetches the row's data from the list that getItemCount measured.
        switch (viewType) {
            case 0: {
                final AppealViewHolder holder = (AppealViewHolder) viewHolder;
                final AppealApi appealApi = ((ArrayList<AppealApi>) items).get(position);
                // The holder's owner is this adapter, passed in onCreateViewHolder, and the
                // adapter's owner is the fragment given to the appeal constructor. The fragment is
                // used here only for its resources.
                final Fragment fragment = (AppealFragment2) holder.owner.owner;
                // The heading joins fixed text, the appeal number and the date under the pattern
                // dd MMMM yyyy. MMMM gives the full month name in the device's locale.
                final String title = "Заявка №" + appealApi.getNumber() + " от "
                        + DateFormat.format("dd MMMM yyyy", appealApi.getDate()).toString();
                final ItemRootAppealBinding binding = holder.binding;
                binding.textAppealNameAndDate.setText(title);
                // Type text takes the first available of: the client type's title, the type's
                // name, the description, then a fixed placeholder. The Optional values are cast to
                // their API types before use.
                if (appealApi.getClientType().isPresent()) {
                    binding.textAppealType.setText(((ClientTypeApi) appealApi.getClientType().get()).getTitle());
                } else if (appealApi.getType().isPresent()) {
                    binding.textAppealType.setText(((TypeApi) appealApi.getType().get()).getName());
                } else {
                    if (appealApi.getDescription() != null) {
                        binding.textAppealType.setText(appealApi.getDescription());
                    } else {
                        binding.textAppealType.setText("Тип заявки не указан.");
                    }
                }

                // The status label and value are shown or hidden together, and shown only when
                // both the status and its name are non-null.
                if (appealApi.getStatus() != null && appealApi.getStatus().getName() != null) {
                    binding.textTitleAppealStatus.setVisibility(View.VISIBLE);
                    binding.textAppealStatus.setVisibility(View.VISIBLE);
                    binding.textAppealStatus.setText(appealApi.getStatus().getName());
                } else {
                    binding.textTitleAppealStatus.setVisibility(View.GONE);
                    binding.textAppealStatus.setVisibility(View.GONE);
                }

                // The amount row shows only for paid appeals. A non-empty saldo wins. Otherwise
                // the cost is shown, unless it is null or empty, or the appeal is neither wasPaid
                // nor flagged by isPaymentViaVckp.
                if (appealApi.isPaid()) {
                    if (appealApi.getSaldoFormatted() != null && !appealApi.getSaldoFormatted().equals("")) {
                        binding.textTitleSaldo.setVisibility(View.VISIBLE);
                        binding.textSaldo.setVisibility(View.VISIBLE);
                        binding.textSaldo.setText(appealApi.getSaldoFormatted());
                    } else if (!appealApi.wasPaid() && !appealApi.isPaymentViaVckp()
                            || appealApi.getCostFormatted() == null
                            || appealApi.getCostFormatted().equals("")) {
                        // The condition groups as (not wasPaid and not isPaymentViaVckp) or cost
                        // null or cost empty, because && binds tighter than ||. With wasPaid true
                        // and cost text present, no part holds and the cost shows in the else
                        // branch. With both flags false the row hides even when a cost exists.
                        binding.textSaldo.setText(null);
                        binding.textTitleSaldo.setVisibility(View.GONE);
                        binding.textSaldo.setVisibility(View.GONE);
                    } else {
                        binding.textTitleSaldo.setVisibility(View.VISIBLE);
                        binding.textSaldo.setVisibility(View.VISIBLE);
                        binding.textSaldo.setText(appealApi.getCostFormatted());
                    }
                } else {
                    // Clearing the text as well as hiding the views keeps a recycled row from
                    // carrying another appeal's amount.
                    binding.textSaldo.setText(null);
                    binding.textTitleSaldo.setVisibility(View.GONE);
                    binding.textSaldo.setVisibility(View.GONE);
                }

                // A rating string that NumberUtil.isInteger accepts is parsed and shown with the
                // set border color, so "4" sets the bar to 4. Without such a rating, a rateable
                // appeal shows a bar at 0 with the empty border color. Any other appeal hides the
                // bar.
                if (appealApi.getRating() != null && NumberUtil.isInteger(appealApi.getRating())) {
                    binding.barRating.setVisibility(View.VISIBLE);
                    binding.barRating.setRating(Integer.parseInt(appealApi.getRating()));
                    binding.barRating.setBorderColor(fragment.getResources().getColor(R.color.rating_border_set));
                } else if (appealApi.isRateable()) {
                    binding.barRating.setVisibility(View.VISIBLE);
                    binding.barRating.setBorderColor(fragment.getResources().getColor(R.color.rating_border_empty));
                    binding.barRating.setRating(0.0F);
                } else {
                    binding.barRating.setVisibility(View.GONE);
                }

                // The photo badge shows the number of the appeal's files. A null or empty list
                // hides both the icon and the count.
                if (appealApi.getFiles() != null && appealApi.getFiles().size() != 0) {
                    binding.iconHasPhoto.setVisibility(View.VISIBLE);
                    binding.textPhotoNumbers.setText(String.valueOf(appealApi.getFiles().size()));
                    binding.textPhotoNumbers.setVisibility(View.VISIBLE);
                } else {
                    binding.iconHasPhoto.setVisibility(View.GONE);
                    binding.textPhotoNumbers.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                // Client type mode reads its data from owner, which must be the
                // List<ClientTypeApi>.
                final ClientTypeApi clientTypeApi = ((List<ClientTypeApi>) owner).get(position);
                final RowClientTypeGridItemBinding binding = ((ClientTypeViewHolder2) viewHolder).binding;
                // The icon string is decoded by its declared extension. png and jpg go through
                // BitmapFactory, and svg is parsed and drawn onto a new bitmap. Any other
                // extension leaves bitmap null.
                if (clientTypeApi.getIcon() != null) {
                    Bitmap bitmap = null;
                    if (clientTypeApi.getIconExtension().equals("png")) {
                        final String src = clientTypeApi.getIcon();
                        if (src != null) {
                            // Only the text after the first comma is decoded, which drops a data
                            // URI prefix such as data:image/png;base64, when present. With no
                            // comma, indexOf returns -1 and substring(0) decodes the whole string.
                            final byte[] decodedString = Base64.decode(src.substring(src.indexOf(",") + 1), Base64.DEFAULT);
                            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        }
                    } else if (clientTypeApi.getIconExtension().equals("svg")) {
                        final String src = clientTypeApi.getIcon();
                        if (src != null && !src.equals("")) {
                            final byte[] decodedString = Base64.decode(src.substring(src.indexOf(",") + 1), Base64.DEFAULT);
                            final String svgText = new String(decodedString, StandardCharsets.UTF_8);
                            SVG svg = null;
                            try {
                                // A parse failure is printed and leaves svg null, so no bitmap is
                                // made.
                                svg = SVG.getFromString(svgText);
                            } catch (SVGParseException e) {
                                e.printStackTrace();
                            }
                            if (svg != null) {
                                // The SVG's own size is used when getDocumentWidth or
                                // getDocumentHeight returns something other than -1. Otherwise
                                // that side falls back to 500 pixels.
                                float width = 500;
                                float height = 500;
                                if (svg.getDocumentWidth() != -1) {
                                    width = svg.getDocumentWidth();
                                }
                                if (svg.getDocumentHeight() != -1) {
                                    height = svg.getDocumentHeight();
                                }
                                // Sizes are rounded up, so a document width of 24.5 gives a 25
                                // pixel wide bitmap that still holds the whole drawing.
                                bitmap = Bitmap.createBitmap(
                                        (int) Math.ceil(width),
                                        (int) Math.ceil(height),
                                        Bitmap.Config.ARGB_8888);
                                final Canvas bmcanvas = new Canvas(bitmap);
                                svg.renderToCanvas(bmcanvas);
                            }
                        }
                    } else if (clientTypeApi.getIconExtension().equals("jpg")) {
                        final String src = clientTypeApi.getIcon();
                        if (src != null) {
                            final byte[] decodedString = Base64.decode(src.substring(src.indexOf(",") + 1), Base64.DEFAULT);
                            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        }
                    }

                    // When decoding yields no bitmap, the image view is not touched and keeps
                    // whatever image it showed before.
                    if (bitmap != null) {
                        binding.imageCustomIcon.setImageBitmap(bitmap);
                    }
                }
                binding.textMenuItemTitle.setText(clientTypeApi.getTitle());
                break;
            }
            case 2: {
                final RowAppealCommentItemBinding binding = ((AppealCommentViewHolder) viewHolder).binding;
                // Comment mode also reads its list from owner.
                final AppealCommentApi appealCommentApi = ((List<AppealCommentApi>) owner).get(position);
                binding.textComment.setText(appealCommentApi.getText());

                // Views are removed first because the holder may be reused. Without this, cards
                // from an earlier comment would stay beside the new ones.
                binding.layoutFile.removeAllViews();
                if (appealCommentApi.getFiles() != null) {
                    binding.rootLayoutFile.setVisibility(View.VISIBLE);
                    // One card per file is built in code: a vertical LinearLayout holding a
                    // thumbnail above the file name.
                    for (int i = 0; i < appealCommentApi.getFiles().size(); i++) {
                        final LinearLayout card = new LinearLayout(binding.getRoot().getContext());
                        // 108 dp is converted to pixels by screen density, so at a density of 2.0
                        // each card is 216 by 216 pixels. The 63 dp thumbnail below becomes 126
                        // pixels the same way.
                        final int cardSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108,
                                binding.getRoot().getContext().getResources().getDisplayMetrics());

                        card.setOrientation(LinearLayout.VERTICAL);

                        final LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardSize, cardSize);
                        // Margins set through setMargins, here and on the thumbnail and the name,
                        // are raw pixels, not dp.
                        cardParams.setMargins(8, 0, 8, 0);

                        card.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.shape_corners_10));
                        card.setLayoutParams(cardParams);

                        final ImageView thumbnail = new ImageView(binding.getRoot().getContext());
                        final int thumbnailSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 63,
                                binding.getRoot().getContext().getResources().getDisplayMetrics());

                        final LinearLayout.LayoutParams thumbnailParams = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
                        thumbnailParams.setMargins(0, 16, 0, 0);

                        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        thumbnailParams.gravity = Gravity.CENTER;
                        thumbnail.setLayoutParams(thumbnailParams);

                        final TextView name = new TextView(binding.getRoot().getContext());
                        name.setText(appealCommentApi.getFiles().get(i).getName());

                        final LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        nameParams.setMargins(20, 10, 20, 20);
                        nameParams.gravity = Gravity.CENTER;

                        name.setLayoutParams(nameParams);
                        card.addView(thumbnail);
                        card.addView(name);
                        binding.layoutFile.addView(card);

                        final DocFileApi file = appealCommentApi.getFiles().get(i);
                        final List<DocFileApi> allFiles = appealCommentApi.getFiles();

                        // Files whose MIME type starts with image/ get a preview loaded by Picasso
                        // from their preview URL. A null MIME type, or any other type, gets the
                        // generic file icon.
                        if (file.getMime() != null && file.getMime().startsWith("image/")) {
                            PicassoManager.sharedInstance().getPicasso()
                                    .load(file.getPreviewUrl())
                                    .into(thumbnail);
                        } else {
                            thumbnail.setImageResource(R.drawable.ic_file);
                        }

                        // Each thumbnail's listener receives the holder, the clicked file and the
                        // comment's whole file list.
                        thumbnail.setOnClickListener(new CommentFileClickListener(
                                (AppealCommentViewHolder) viewHolder,
                                file,
                                allFiles
                        ));
                    }
                } else {
                    // A null file list hides the file area. An empty, non-null list shows the area
                    // with no cards.
                    binding.rootLayoutFile.setVisibility(View.GONE);
                }
                break;
            }

            case 3: {
                final CompanyDocViewHolder holder = (CompanyDocViewHolder) viewHolder;
                // Document mode reads items, which getItemCount allows to be null.
                final DocFileApi docFileApi = ((List<DocFileApi>) items).get(position);
                final RowCompanyDocItemBinding binding = holder.binding;
                binding.textFileName.setText(docFileApi.getName());
                // The size is divided by 1000 to give the kilobyte figure. A size of 0 takes the
                // fixed 0 KB text instead.
                if (docFileApi.getSize() != 0) {
                    final String size = docFileApi.getSize() / 1000 + " KB";
                    binding.textFileSize.setText(size);
                } else {
                    binding.textFileSize.setText("0 KB");
                }
                // The download icon's listener is created anew on each bind with this row's
                // document.
                binding.imageDownload.setOnClickListener(new ClickListener(6, holder, docFileApi));
                break;
            }

            case 4: {
                final MeterValueViewHolder holder = (MeterValueViewHolder) viewHolder;
                final ArrayList<MeterValueApi> values = (ArrayList<MeterValueApi>) items;
                final MeterValueApi meterValueApi = values.get(position);
                // The date uses the holder's dd.MM.yyyy format set in onCreateViewHolder. A null
                // date clears the text, so a recycled row shows no stale date.
                if (meterValueApi.getDate() != null) {
                    holder.dateText.setText(holder.format.format(meterValueApi.getDate()));
                } else {
                    holder.dateText.setText(null);
                }
                holder.valueText.setText(meterValueApi.getFullValue());

                {
                    // Rows alternate backgrounds: odd positions are light gray and even ones
                    // white, so position 3 is gray and position 4 white.
                    final int colorResId = (position % 2 != 0) ? R.color.light_gray : R.color.white;
                    holder.container.setBackgroundResource(colorResId);
                }

                // The last row requests the next page of values.
                if (position == values.size() - 1) {
                    // The owner is the BuildingListHolder from the meter value constructor. When
                    // it is null, no request is made.
                    final BuildingListHolder listHolder = (BuildingListHolder) owner;
                    if (listHolder != null) {
                        final MeterValueListController controller = listHolder.controller;
                        // The request is built from the number of values the controller's adapter
                        // already holds, so with 20 values loaded, binding position 19 sends a
                        // request built from 20.
                        final Long loaded = (long) ((ArrayList<?>) controller.adapter.items).size();
                        controller.viewModel.loadValues(new MeterValueListRequest(loaded));
                    }
                }
                break;
            }
            case 5: {
                final ImageHolder holder = (ImageHolder) viewHolder;
                final RowNewsItemBinding binding = holder.binding;
                // News mode reads ItemNews entries from owner. A null entry leaves the row as it
                // was.
                if (((List<ItemNews>) owner).get(position) != null) {
                    final ItemNews page = ((List<ItemNews>) owner).get(position);
                    if (page != null) {
                        holder.loadImage(page.getImageUrl());
                        if (page.getDate() != null) {
                            // The server date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ssZZ
                            // under the default locale. A ParseException is printed and leaves
                            // date null, so the date text is not changed.
                            final SimpleDateFormat serverFormat =
                                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
                            Date date = null;
                            try {
                                date = serverFormat.parse(page.getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (date != null) {
                                // A parsed date is shown as day, abbreviated month and year.
                                binding.textDate.setText(DateFormat.format("d MMM yyyy", date).toString());
                            }
                        }
                        binding.textTitle.setText(page.getTitle());
                        // The content is wrapped in a div styled text-align: justify before
                        // Html.fromHtml turns it into styled text.
                        binding.textContent.setText(Html.fromHtml(
                                "<div style=\"text-align: justify\">" + page.getContent() + "</div>"
                        ));
                        if (page.getImageUrl() != null) {
                            holder.loadImage(page.getImageUrl());
                        }
                    }
                }
                break;
            }
            case 6: {
                final PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
                final PaymentApi paymentApi = ((ArrayList<PaymentApi>) items).get(position);
                // The amount is formatted by the app's shared DecimalFormat and followed by a
                // fixed currency suffix.
                holder.amountText.setText(ThisApp.getDecimalFormat().format(Double.valueOf(paymentApi.getAmount())) + " руб.");
                holder.sourceText.setText(paymentApi.getSource());
                // A null time leaves the previous text in place.
                if (paymentApi.getTime() != null) {
                    holder.timeText.setText(holder.format.format(paymentApi.getTime()));
                }
                // The last row requests the next page of payments.
                if (position == ((ArrayList<PaymentApi>) items).size() - 1) {
                    // On the last row the payment fragment loads more, passing the size of its own
                    // adapter's list as the count already shown.
                    final PaymentListFragment fragment = ((PaymentListHolder) owner).fragment;
                    fragment.loadPayments(((ArrayList<?>) fragment.adapter.items).size());
                }
                break;
            }
            case 7: {
                // Personal meter mode reads its list from owner.
                final PersonalMeterViewHolder holder = (PersonalMeterViewHolder) viewHolder;
                final PersonalMeterApi personalMeterApi = ((List<PersonalMeterApi>) owner).get(position);
                final RowPersonalMeterBinding binding = holder.binding;
                // The title is the service's name, so a meter without a service gets none. With a
                // place, the place name is appended in lower case, so "Hot water" and "Kitchen"
                // give "Hot water, kitchen". toLowerCase uses the default locale.
                binding.textTitle.setText(personalMeterApi.getService() != null ? personalMeterApi.getService().getName() : null);
                if (personalMeterApi.getService() != null && personalMeterApi.getPlace() != null) {
                    binding.textTitle.setText(
                            personalMeterApi.getService().getName() + ", "
                                    + personalMeterApi
                                    .getPlace()
                                    .getName()
                                    .toLowerCase());
                }
                // With a last reading, its full value and date are shown. Without one, both views
                // are hidden, and their old text stays but is not visible.
                if (personalMeterApi.getLastValue() != null) {
                    binding.textValue.setText(personalMeterApi.getLastValue().getFullValue());
                    binding.textDate.setText(holder.format.format(personalMeterApi.getLastValue().getDate()));
                    binding.textValue.setVisibility(View.VISIBLE);
                    binding.textDate.setVisibility(View.VISIBLE);
                } else {
                    binding.textValue.setVisibility(View.GONE);
                    binding.textDate.setVisibility(View.GONE);
                }
                // Known icon keys pick a matching drawable. An unknown key or a null icon gets the
                // default meter drawable, so every bind sets the image.
                if (personalMeterApi.getIcon() != null) {
                    switch (personalMeterApi.getIcon()) {
                        case "heating":
                            binding.imageView.setImageResource(R.drawable.ic_heating);
                            break;
                        case "hotWater":
                            binding.imageView.setImageResource(R.drawable.ic_hot_water);
                            break;
                        case "coldWater":
                            binding.imageView.setImageResource(R.drawable.ic_cold_water);
                            break;
                        case "gas":
                            binding.imageView.setImageResource(R.drawable.ic_gas);
                            break;
                        case "electricity":
                            binding.imageView.setImageResource(R.drawable.ic_electricity);
                            break;
                        default:
                            binding.imageView.setImageResource(R.drawable.ic_meter_default);
                            break;
                    }
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_meter_default);
                }

                {
                    // Same striping as meter values: odd positions light gray, even ones white.
                    final int colorResId = (position % 2 != 0) ? R.color.light_gray : R.color.white;
                    binding.layoutRoot.setBackgroundResource(colorResId);
                }

                // The menu button and the whole row get separate listeners, both carrying this
                // meter and both built on each bind.
                binding.buttonMenu.setOnClickListener(new ItemClickListener(this, holder, personalMeterApi, 3));
                binding.layoutRoot.setOnClickListener(new ClickListener(11, this, personalMeterApi));
                break;
            }
            case 8: {
                // Setting item mode reads its list from owner. A null value shows a single space.
                final ItemViewHolder3 holder = (ItemViewHolder3) viewHolder;

                if (((List<Item>) owner).get(position).getValue() != null) {
                    holder.valueText.setText(((List<Item>) owner).get(position).getValue());
                } else {
                    holder.valueText.setText(" ");
                }

                // Only the last row hides its divider, so a list of 3 items shows dividers under
                // rows 0 and 1.
                holder.divider.setVisibility(position == ((List<Item>) owner).size() - 1 ? View.GONE : View.VISIBLE);
                break;
            }
            case 9: {
                // The short company name is preferred. When it is null, the full name is shown.
                final CompanyViewHolder holder = (CompanyViewHolder) viewHolder;
                if (((ArrayList<Company>) items).get(position).getNameShort() != null) {
                    holder.nameText.setText(((ArrayList<Company>) items).get(position).getNameShort());
                } else {
                    holder.nameText.setText(((ArrayList<Company>) items).get(position).getName());
                }

                // A missing address shows a single space.
                if (((ArrayList<Company>) items).get(position).getAddress() != null) {
                    holder.codeText.setText(((ArrayList<Company>) items).get(position).getAddress());
                } else {
                    holder.codeText.setText(" ");
                }

                // checkIcon follows the same last-row rule as the setting dividers: hidden on the
                // last company, shown on all others.
                holder.checkIcon.setVisibility(position == ((ArrayList<Company>) items).size() - 1 ? View.GONE : View.VISIBLE);
                break;
            }
            default: {
                // Shutdown mode, used for every viewType not listed above.
                final ShutdownViewHolder holder = (ShutdownViewHolder) viewHolder;
                final ShutdownApi shutdownApi = ((ArrayList<ShutdownApi>) items).get(position);
                final RowShutdownBinding binding = holder.binding;

                {
                    // Written with != 1, but for the non-negative positions RecyclerView passes
                    // this gives the same striping as the other modes: even white, odd light gray.
                    final int colorResId = (position % 2 != 1) ? R.color.white : R.color.light_gray;
                    binding.layoutClick.setBackgroundResource(colorResId);
                }

                // Each of the three times goes through bindDate with its own title and value
                // views: shutdown time, planned restore time and actual restore time.
                holder.bindDate(binding.textTitleOffTime, binding.textOffTime, shutdownApi.getOffTime());
                holder.bindDate(binding.textTitleOnTime, binding.textOnTime, shutdownApi.getOnTimePlan());
                holder.bindDate(binding.textTitleOnTimeActual, binding.textOnTimeActual, shutdownApi.getOnTimeActual());

                // Description, service and status each pass their title and value views with a
                // flag saying whether the value exists. The text is set to an empty string when it
                // does not.
                ShutdownViewHolder.setPairVisible(binding.textTitleDescription,
                        binding.textDescription,
                        LogUtil.isNotEmpty(shutdownApi.getReason()));
                binding.textDescription.setText(LogUtil.isNotEmpty(shutdownApi.getReason()) ?
                                shutdownApi.getReason() : "");

                ShutdownViewHolder.setPairVisible(binding.textTitleService,
                        binding.textService,
                        shutdownApi.getService() != null);
                binding.textService.setText(shutdownApi.getService() != null ?
                        shutdownApi.getService().getName() : "");

                ShutdownViewHolder.setPairVisible(binding.textTitleStatus,
                        binding.textStatus,
                        shutdownApi.getStatus() != null);
                binding.textStatus.setText(shutdownApi.getStatus() != null ?
                        shutdownApi.getStatus().getName() : "");

                final ImageView imageService = binding.imageService;
                // The icon is picked only when a service is present, by
                // exact match on the service name.
                if (shutdownApi.getService() != null) switch (shutdownApi.getService().getName()) {
                    // A service name matching none of these cases leaves the image as it was.
                    case "Электроснабжение":
                        imageService.setImageResource(R.drawable.ic_electricity);
                        break;
                    case "Горячее водоснабжение":
                        imageService.setImageResource(R.drawable.ic_hot_water);
                        break;
                    case "Холодное водоснабжение":
                        imageService.setImageResource(R.drawable.ic_cold_water);
                        break;
                    case "Отопление":
                        imageService.setImageResource(R.drawable.ic_heating);
                        break;
                    case "Газоснабжение":
                        imageService.setImageResource(R.drawable.ic_gas);
                        break;
                }

                // The address pair is updated only when the building list is non-null. A null list
                // leaves its visibility and text as they were.
                if (shutdownApi.getBuildings() != null) {
                    final ArrayList<BuildingApi> activeBuildings = new ArrayList<>();
                    String text = "";

                    // Only buildings with a non-null switch-on time are listed.
                    for (final BuildingApi building : shutdownApi.getBuildings()) {
                        if (building.getTimeOn() != null) {
                            activeBuildings.add(building);
                        }
                    }

                    // Each entry is the building name followed by its formatted switch-on time in
                    // parentheses. Entries are separated by a comma and a line break, with none
                    // after the last, so buildings A and B give A, then B on the next line. The
                    // last-entry test uses indexOf, which finds the first equal building.
                    for (final BuildingApi building : activeBuildings) {
                        final String line = new StringBuilder(text).append(building.getName())
                                .append(" (время включения: "
                                        + holder.dateFormat.format(building.getTimeOn()) + ")").toString();
                        text = (activeBuildings.indexOf(building)==activeBuildings.size() - 1 ?
                                line.concat("") : line.concat(",\n"));
                    }

                    // The address pair is shown only when at least one building qualified.
                    if (!activeBuildings.isEmpty()) {
                        ShutdownViewHolder.setPairVisible(binding.textTitleAddress,
                                binding.textAddress,
                                true);
                        binding.textAddress.setText(text);
                    } else {
                        ShutdownViewHolder.setPairVisible(binding.textTitleAddress,
                                binding.textAddress,
                                false);
                    }
                }

                // The runnable is posted to the description view, so it runs later on the UI
                // thread rather than during this bind.
                binding.textDescription.post(new DispatchRunnable(6, holder, shutdownApi));

                if (shutdownApi.getBuildings() != null) {
                    String addressesString = "";
                    for (final BuildingApi building : shutdownApi.getBuildings()) {
                        addressesString = new StringBuilder(addressesString).append(building.getName())
                                .append(shutdownApi.getBuildings().indexOf(building) ==
                                        shutdownApi.getBuildings().size()-1 ? "" : ",\n")
                                .toString();
                    }
                }

                // The row's click listener carries this shutdown and is replaced on every bind.
                holder.binding.layoutClick.setOnClickListener(new ClickListener(13, this, shutdownApi));

                // The last row requests the next page of shutdowns.
                if (((ArrayList<ShutdownApi>) items).size() == position + 1) {
                    // The owner here must be a FragmentHolder whose fragment is a
                    // ShutdownListFragment, or the cast fails when the last row binds.
                    ShutdownListFragment fragment =
                            (ShutdownListFragment) ((FragmentHolder) owner).fragment;

                    // The request carries the count already in the fragment's adapter, the fixed
                    // value 10 and the fragment's mode. With 30 shutdowns loaded, binding position
                    // 29 sends 30, 10 and the mode.
                    fragment.viewModel.loadShutdownList(
                            new ShutdownListRequest(
                                    ((ArrayList<ShutdownApi>) fragment.adapter.items).size(),
                                    10,
                                    fragment.mode));
                }
            }
        }
    }

    /**
     * The type argument is ignored. The holder class depends only on viewType, matching the cast
     * each bind branch makes.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        switch (viewType) {
            case 0:
                return new AppealViewHolder(
                        this,
                        ItemRootAppealBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false));
            case 1:
                return new ClientTypeViewHolder2(
                        RowClientTypeGridItemBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false));
            case 2:
                return new AppealCommentViewHolder(
                        this,
                        RowAppealCommentItemBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false));
            case 3:
                return new CompanyDocViewHolder(
                        this,
                        RowCompanyDocItemBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false));
            // Meter value rows are inflated from a plain layout, and the holder's fields are
            // filled here by id lookup, so these ids must exist in row_data_item.
            case 4: {
                final View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.row_data_item,
                        viewGroup,
                        false);
                final MeterValueViewHolder mvViewHolder = new MeterValueViewHolder(v);
                // Each holder gets its own SimpleDateFormat with the dd.MM.yyyy pattern, which the
                // bind step uses for the reading date.
                mvViewHolder.format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                mvViewHolder.container = v.findViewById(R.id.container);
                mvViewHolder.dateText = v.findViewById(R.id.text_date);
                mvViewHolder.valueText = v.findViewById(R.id.text_meter_value);
                return mvViewHolder;
            }
            case 5:
                return new ImageHolder(
                        this,
                        RowNewsItemBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false));
            case 6: {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.row_payment_item,
                        viewGroup,
                        false);
                // Payment rows are inflated from row_payment_item and wrapped without further
                // setup here.
                return new PaymentViewHolder(v);
            }
            case 7:
                return new PersonalMeterViewHolder(
                        RowPersonalMeterBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false));
            case 8: {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.item_setting_holder,
                        viewGroup,
                        false);
                viewGroup.getContext();
                // Setting item holders get this adapter along with the inflated view.
                return new ItemViewHolder3(this, v);
            }
            case 9: {
                final View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.row_company_item,
                        viewGroup,
                        false);
                return new CompanyViewHolder(this, v);
            }
            default:
                return new ShutdownViewHolder(
                        RowShutdownBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false));
        }
    }

    /**
     * Client type rows gain their click listener when attached to the window. The listener is
     * built with this adapter and the holder.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 1: {
                super.onViewAttachedToWindow(holder);
                holder.itemView.setOnClickListener(
                        new ClickListener(4, this, (ClientTypeViewHolder2) holder));
                break;
            }

            default:
                super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 1: {
                super.onViewDetachedFromWindow(holder);
                // Removing the listener on detach pairs with the attach step, so a row holds a
                // listener only while it is attached.
                holder.itemView.setOnClickListener(null);
                break;
            }

            default:
                super.onViewDetachedFromWindow(holder);
        }
    }

}

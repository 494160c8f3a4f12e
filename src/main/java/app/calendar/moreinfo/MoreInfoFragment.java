/*
 * Shows a list of informational entries as drawer-style rows and opens the one the user picks.
 * onCreate gives the view model this fragment as its payload, and onViewCreated captures the
 * recycler view and then starts the load. The result arrives in showMoreInfos, which builds the
 * rows: entries with an empty type or one of five link types become plain rows, "expandableList"
 * entries become expandable rows holding their sub-entries, and any other type is left out. Clicks
 * go to MoreInfoItemClickListener, which finds the entry by identifier in moreInfos and calls the
 * static openMoreInfo.
 */
package app.calendar.moreinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.ui.base.BaseViewModel;
import app.ui.binding2.BaseRecyclerProgressBinding;

import app.calendar.util.CalendarUtils;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;
import com.thefinestartist.finestwebview.FinestWebView;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;

import java.util.ArrayList;

public class MoreInfoFragment extends LocaleAwareBaseFragmentAlt<BaseRecyclerProgressBinding, MoreInfoViewModel> implements MoreInfoView {

    /**
     * The title is picked by checking the language preference for the substrings ms, zh and fr in
     * that order, falling back to English; a preference containing both "zh" and "fr" gets the
     * Chinese title. That title appears only in the no-type dialog, while the ad notification is
     * always sent first with the English title.
     */
    public static void openMoreInfo(Activity activity, MoreInfo moreInfo, String selectedPref) {
        String title;
        if (selectedPref.contains("ms")) {
            title = moreInfo.getTitleMs();

        } else if (selectedPref.contains("zh")) {
            title = moreInfo.getTitleZh();

        } else if (selectedPref.contains("fr")) {
            title = moreInfo.getTitleFr();

        } else {
            title = moreInfo.getTitleEn();
        }

        AdsManager.notifyAdOpened(activity, "Drawer More Info Pressed", moreInfo.getTitleEn());
        // A null type shows a dialog saying the entry is unavailable. A non-null type matching
        // none of the five names, including an empty string, does nothing beyond the notification.
        // Type names are compared case-sensitively here.
        if (moreInfo.getType() != null) {
            if (moreInfo.getType().equals("pdf")) {

                // The link is appended to a hosted document-viewer address, and the result is
                // handed to whichever app handles ACTION_VIEW.
                String url = "https://docs.google.com/gview?embedded=true&url=" + moreInfo.getLink();
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(url));
                activity.startActivity(webIntent);

            } else if (moreInfo.getType().equals("resourceId")) {

                String link = moreInfo.getLink();
                // The link is read as the name of a drawable in this app's package; getIdentifier
                // returns 0 when no such drawable exists, and that 0 is passed on as is.
                int resourceId = activity.getResources().getIdentifier(link, "drawable", activity.getPackageName());
                FullScreenImageActivity.startWithResId(activity, resourceId);

            } else if (moreInfo.getType().equals("imageUrl")) {

                FullScreenImageActivity.startWithUrl(activity, moreInfo.getLink());

            } else if (moreInfo.getType().equals("web")) {

                // Shows the link in an in-app web view rather than an external app; returning here
                // has the same effect as falling through.
                new FinestWebView.Builder(activity).show(moreInfo.getLink());
                return;

            } else if (moreInfo.getType().equals("webExternal")) {

                // Hands the link unchanged to an external app through ACTION_VIEW.
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(moreInfo.getLink()));
                activity.startActivity(webIntent);
            }

        } else {

            CalendarUtils.showMessageDialog(activity, title, activity.getString(R.string.more_info_not_available_message));
        }
    }

    /**
     * Recreated on every non-null showMoreInfos call, so each load puts a new adapter on the
     * recycler view rather than updating the old one.
     */
    public FastItemAdapter<IDrawerItem> adapter;
    public ExpandableExtension<IDrawerItem> itemAdapter;
    public LinearLayoutManager layoutManager;

    public BaseRecyclerProgressBinding binding;
    public MoreInfoViewModel viewModel;
    public RecyclerView recyclerView;
    public IconTextView icon;

    /**
     * Holds the last list given to showMoreInfos, including entries that got no row; the click
     * listener searches it by identifier, so it must match what the adapter shows.
     */
    public ArrayList<MoreInfo> moreInfos;

    /**
     * The hosting activity, taken in onCreateView; showMoreInfos uses it for icons and the
     * language preference, so it relies on onCreateView having run.
     */
    public Context context;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_info;
    }

    @Override
    public MoreInfoViewModel createViewModel() {
        // Returns the existing viewModel field rather than building a new one; onCreate reads the
        // same field to set the payload.
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the binding inflated by the base class in this class's own field, which
        // onViewCreated reads for the recycler view and icon.
        binding = super.binding;
        context = getActivity();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = binding.recyclerView;
        icon = binding.icon;
        // The recycler view must be captured before the load starts, because the result callback
        // installs the adapter into it. The subscription is added to the view model's disposables,
        // and an exception thrown while starting the load is shown as an error.
        try { viewModel.disposables.add(viewModel.loadMoreInfo()); } catch (Exception e) { showError(e); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this fragment as payload before any load starts, since the load callbacks
        // reach showMoreInfos and showError through it.
        viewModel.payload = this;
    }

    @Override
    public void showMoreInfos(ArrayList<MoreInfo> moreInfos) {

        // A null list leaves the current adapter and moreInfos unchanged.
        if (moreInfos != null) {
            this.moreInfos = moreInfos;

            // The expandable extension is attached so that expandable rows can show and hide their
            // sub-items.
            adapter = new FastItemAdapter<>();
            adapter.withSelectable(true);
            itemAdapter = new ExpandableExtension<>();

            adapter.addExtension(itemAdapter);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
            recyclerView.setAdapter(adapter);

            ArrayList<IDrawerItem> newItems = new ArrayList<>();

            // Read once for the whole build; the click listener reads the preference again on each
            // tap.
            String selectedPref = CalendarHelper.getPreferredLanguage(context);

            for (int a = 0; a < this.moreInfos.size(); a++) {

                // An entry with a null or empty type becomes a plain, non-selectable row with its
                // localized title.
                if (TextUtils.isEmpty(this.moreInfos.get(a).getType())) {

                    String itemText = this.moreInfos.get(a).getTitleText(selectedPref);
                    String iconifyCode = this.moreInfos.get(a).getIconifyCode();

                    IconDrawable object;
                    // If the icon library cannot handle the entry's icon code, it throws, and the
                    // row falls back to an information-outline icon so the rest of the list still
                    // builds.
                    try {
                        object = new IconDrawable(context, iconifyCode);
                    } catch (Exception e) {
                        object = new IconDrawable(context, MaterialCommunityIcons.mdi_information_outline);
                    }

                    PrimaryDrawerItem newItem = new PrimaryDrawerItem();
                    // The identifier is the only link from a row back to its MoreInfo when it is
                    // clicked.
                    newItem.withIdentifier(this.moreInfos.get(a).getIdentifier());
                    newItem.withIcon(object.actionBarSize().colorRes(R.color.button_blue_grey));
                    newItem.withName(itemText);
                    newItem.withSelectable(false);

                    newItems.add(newItem);

                } else {
                    if (this.moreInfos.get(a).getType().equalsIgnoreCase("expandableList")) {

                        // The sub-list must be non-null here; an empty sub-list gives an
                        // expandable row with no children.
                        ArrayList<MoreInfo> subInfos = this.moreInfos.get(a).getList();
                        ArrayList<IDrawerItem> expandables = new ArrayList<>();

                        for (MoreInfo moreInfo : subInfos) {

                            String expandable_itemText = moreInfo.getTitleText(selectedPref);
                            String expandable_iconifyCode = moreInfo.getIconifyCode();

                            IconDrawable expandable_object;
                            try {
                                expandable_object = new IconDrawable(context, expandable_iconifyCode);
                            } catch (Exception e) {
                                expandable_object = new IconDrawable(context, MaterialCommunityIcons.mdi_information_outline);
                            }

                            PrimaryDrawerItem expandable_newItem = new PrimaryDrawerItem();
                            expandable_newItem.withIdentifier(moreInfo.getIdentifier());
                            expandable_newItem.withIcon(expandable_object.actionBarSize().colorRes(R.color.button_blue_grey));
                            expandable_newItem.withName(expandable_itemText);
                            expandable_newItem.withSelectable(false);

                            expandables.add(expandable_newItem);
                        }

                        ExpandableDrawerItem newExpandableItem = new ExpandableDrawerItem();

                        // The parent row gets the same title lookup and icon fallback as a plain
                        // row, plus its identifier, the scroll listener and its children.
                        String itemText = this.moreInfos.get(a).getTitleText(selectedPref);
                        String iconifyCode = this.moreInfos.get(a).getIconifyCode();
                        IconDrawable object;
                        try {
                            object = new IconDrawable(context, iconifyCode);
                        } catch (Exception e) {
                            object = new IconDrawable(context, MaterialCommunityIcons.mdi_information_outline);
                        }

                        newExpandableItem.withIcon(object.actionBarSize().colorRes(R.color.button_blue_grey));
                        newExpandableItem.withName(itemText);
                        newExpandableItem.withIdentifier(this.moreInfos.get(a).getIdentifier());
                        // Clicking the expandable row also scrolls the list to its last row
                        // through ScrollToBottomListener.
                        newExpandableItem.withOnDrawerItemClickListener(new ScrollToBottomListener(this));
                        newExpandableItem.withSelectable(false);

                        newExpandableItem.withSubItems(expandables);
                        for (IDrawerItem item : expandables) {
                            item.withParent(newExpandableItem);
                        }

                        newItems.add(newExpandableItem);

                    } else {

                        // Only these five link types produce a row. For example, an entry typed
                        // "video" gets no row but still stays in moreInfos.
                        if (this.moreInfos.get(a).getType().equalsIgnoreCase("web")
                                || this.moreInfos.get(a).getType().equalsIgnoreCase("webExternal")
                                || this.moreInfos.get(a).getType().equalsIgnoreCase("pdf")
                                || this.moreInfos.get(a).getType().equalsIgnoreCase("imageUrl")
                                || this.moreInfos.get(a).getType().equalsIgnoreCase("resourceId")) {

                            String itemText = this.moreInfos.get(a).getTitleText(selectedPref);
                            String iconifyCode = this.moreInfos.get(a).getIconifyCode();

                            IconDrawable object;
                            try {
                                object = new IconDrawable(context, iconifyCode);
                            } catch (Exception e) {
                                object = new IconDrawable(context, MaterialCommunityIcons.mdi_information_outline);
                            }

                            PrimaryDrawerItem newItem = new PrimaryDrawerItem();
                            newItem.withIdentifier(this.moreInfos.get(a).getIdentifier());
                            newItem.withIcon(object.actionBarSize().colorRes(R.color.button_blue_grey));
                            newItem.withName(itemText);
                            newItem.withSelectable(false);

                            newItems.add(newItem);
                        }
                    }
                }
            }

            // Item click listener
            adapter.withOnClickListener(new MoreInfoItemClickListener(this));

            // For entries [A with no type, B an expandableList with two children, C typed
            // "video"], the adapter gets two top-level rows, A and B, and B's two children are
            // held inside B.
            adapter.getItemAdapter().set(newItems);
        }
    }
}

package app.almanac.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.AdsManager;
import app.lunar.model.ChoiceViewModel;
import app.lunar.model.LunarItem;
import app.lunar.ui.CellViewModel;
import app.lunar.ui.ItemAdapter;
import app.ui.base.BaseViewModel;
import app.ui.binding2.DetailsContentBinding;

import c.l.f.j_2;

import calendar.ui.base.LocaleAwareBaseFragment;

import com.velrobex.southafricacalendar.R;

import f.k.l_2;
import f.m.d.q_2;
import f.m.d.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that lists the almanac detail items passed in its arguments.
 */
public class AlmanacDetailsFragment
        extends
            LocaleAwareBaseFragment
        implements
            AlmanacDetailsView {

    /**
     * The tag check keeps a second tap from stacking a duplicate dialog. The count is not used
     * here. An IllegalStateException, which can happen if state is already saved, is logged and
     * swallowed, so no dialog appears.
     */
    public static void showDialog(int count, q_2 fm, String title, String description, ArrayList<LunarItem> details){
        try{
            y ft =
                    new f.m.d.a(fm);
            // Create and show the dialog.
            String tag = "DetailsDialogFragment";

            if (fm.G(tag) == null){

                // Adds the transaction to the back stack, so back dismisses the dialog.
                ft.c(null);
                AlmanacDetailsFragment newFragment = AlmanacDetailsFragment.newInstance(title, description, details);

                newFragment.A2(ft, tag);
            }

        } catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    /**
     * The details list is stored as a JSON string in the arguments, so it survives fragment
     * recreation.
     */
    public static AlmanacDetailsFragment newInstance(String title, String description, ArrayList<LunarItem> details){
        AlmanacDetailsFragment fragment = new AlmanacDetailsFragment();

        Bundle b = new Bundle();

        b.putString("TITLE_KEY", title);
        b.putString("DESCRIPTION_KEY", description);
        b.putString("DETAILS_ITEM_KEY", new j_2().h(details, new c.l.f.a0.a<ArrayList<LunarItem>>(){}.getType()));
        fragment.h2(b);

        return fragment;
    }

    public AlmanacDetailsPresenter presenter;
    public ItemAdapter adapter;
    public ArrayList<LunarItem> details;

    public CellViewModel.CellListener listener = new CellViewModel.CellListener(){

        @Override
        public void onItemClick(LunarItem item, int position) {
            showConfirmDialog(item.title, item.subtitle, null);
        }

        @Override
        public void onItemLongClick(LunarItem item, int position) {

        }
    };

    @Override
    public View B1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.B1(inflater, container, savedInstanceState);

        DetailsContentBinding contentBinding = (DetailsContentBinding) binding;

        RelativeLayout layout = v.findViewById(R.id.relative_layout_adview);

        // The banner is requested with isAdEnabled(), which always returns false for this dialog.
        String id = AdsManager.adUnitIds.getBannerId(T0());

        if (getAdsHelper() != null) {
            getAdsHelper().showBanner(T0(), layout, id, isAdEnabled());
        }

        i0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        Bundle b = f_4;

        String title = b.getString("TITLE_KEY", "");
        String description = b.getString("DESCRIPTION_KEY", "");
        String details = b.getString("DETAILS_ITEM_KEY", "");

        // With no stored details this.details stays null, and null is then posted to the items.
        if (!TextUtils.isEmpty(details)){
            this.details = (ArrayList<LunarItem>) new j_2().c(details, new c.l.f.a0.a<ArrayList<LunarItem>>(){}.getType());
        }

        // fill the list model with the dialog contents
        ChoiceViewModel model = presenter.model;
        ChoiceViewModel.ItemListener callbacks = presenter.callbacks;
        l_2 titleField = model.title;
        // Compares references, not contents, so an equal string still triggers a notify.
        if (title != titleField.b) {
            titleField.b = title;
            titleField.m();
        }
        model.descriptionVisible.p(!TextUtils.isEmpty(description));
        model.titleText = title;
        model.descriptionText = description;
        model.items.i(this.details);
        model.listener = callbacks;
        // Sets loading to true while the list is shown; nothing here ever sets it back to false.
        presenter.empty.p(false);
        presenter.loading.p(true);

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(T0()));

        adapter.listener = listener;

        recyclerView.setAdapter(adapter);

        // Each change to the items replaces clickEvents through updateList for as long as the view
        // lifecycle lasts.
        presenter.model.items.e(k1(), this::updateList);

        return v;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_almanac_details;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public BaseViewModel createPresenter() {
        return presenter;
    }

    /**
     * Clears before adding so clickEvents always mirrors the latest list and does not build up
     * duplicates.
     */
    public void updateList(List items){

        final ChoiceViewModel model = presenter.model;

        model.clickEvents.clear();

        model.clickEvents.addAll(items);
    }

    @Override
    public void V1(View view, Bundle savedInstanceState) {
        super.V1(view, savedInstanceState);
        // Asks the dialog window to show no title bar.
        i0.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void x1(Bundle savedInstanceState) {
        super.x1(savedInstanceState);

        // Sets the presenter's view here so it exists before the view is created.
        presenter.payload = this;
    }

    @Override
    public void dismiss() {
        v2(false, false);
    }

    @Override
    public void showDetails(String category, String details) {

        showConfirmDialog(category, details, null);
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }
}

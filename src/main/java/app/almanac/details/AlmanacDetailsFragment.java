/*
 * A dialog fragment that lists almanac entries under a title and an optional description.
 * newInstance stores the title, the description and the entries as Gson JSON in the arguments.
 * onCreateView reads them back, fills the presenter's ChoiceViewModel, and attaches the list
 * adapter, whose row clicks open a confirm dialog with the entry's title and subtitle. The
 * presenter and adapter fields must be set before onCreate and onCreateView use them.
 */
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import calendar.ui.base.LocaleAwareBaseFragment;

import com.velrobex.southafricacalendar.R;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class AlmanacDetailsFragment
        extends
            LocaleAwareBaseFragment
        implements
            AlmanacDetailsView {

    /**
     * Shows the dialog only when no fragment already holds the tag, so repeated taps open one
     * dialog. An IllegalStateException from the transaction is printed and dropped.
     */
    public static void showDialog(int count, FragmentManager fm, String title, String description, ArrayList<LunarItem> details){
        try{
            FragmentTransaction ft =
                    fm.beginTransaction();
            // Create and show the dialog.
            String tag = "DetailsDialogFragment";

            if (fm.findFragmentByTag(tag) == null){

                ft.addToBackStack(null);
                AlmanacDetailsFragment newFragment = AlmanacDetailsFragment.newInstance(title, description, details);

                newFragment.show(ft, tag);
            }

        } catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    public static AlmanacDetailsFragment newInstance(String title, String description, ArrayList<LunarItem> details){
        AlmanacDetailsFragment fragment = new AlmanacDetailsFragment();

        Bundle b = new Bundle();

        b.putString("TITLE_KEY", title);
        b.putString("DESCRIPTION_KEY", description);
        // The list travels as a JSON string, so LunarItem must be Gson-serialisable; the TypeToken
        // keeps the element type for reading it back.
        b.putString("DETAILS_ITEM_KEY", new Gson().toJson(details, new TypeToken<ArrayList<LunarItem>>(){}.getType()));
        fragment.setArguments(b);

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Asks the dialog window to show no title bar, before the fragment's view becomes its
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The base class inflates getLayoutId's layout and sets binding, which must be a
        // DetailsContentBinding for the cast below.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        DetailsContentBinding contentBinding = (DetailsContentBinding) binding;

        RelativeLayout layout = v.findViewById(R.id.relative_layout_adview);

        // The banner is requested only when an ads helper exists; isAdEnabled returns false here
        // and is passed on as the enabled flag.
        String id = AdsManager.adUnitIds.getBannerAdUnitId(getActivity());

        if (getAdsHelper() != null) {
            getAdsHelper().showBanner(getActivity(), layout, id, isAdEnabled());
        }

        // The dialog window neither resizes nor pans for the soft keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        Bundle b = getArguments();

        // Missing keys fall back to empty strings. An empty details string leaves this.details
        // unset, so the list model gets null.
        String title = b.getString("TITLE_KEY", "");
        String description = b.getString("DESCRIPTION_KEY", "");
        String details = b.getString("DETAILS_ITEM_KEY", "");

        if (!TextUtils.isEmpty(details)){
            this.details = (ArrayList<LunarItem>) new Gson().fromJson(details, new TypeToken<ArrayList<LunarItem>>(){}.getType());
        }

        // fill the list model with the dialog contents
        ChoiceViewModel model = presenter.model;
        ChoiceViewModel.ItemListener callbacks = presenter.callbacks;
        ObservableField<String> titleField = model.hint;
        titleField.set(title);
        // The checked bar is shown only with a description. showDetailsList passes an empty one,
        // so it stays hidden there.
        model.checkedBar.set(!TextUtils.isEmpty(description));
        model.title = title;
        model.subtitle = description;
        model.items.setValue(this.details);
        model.selectedItem = callbacks;
        // The list is supplied above, so loading is cleared while it is shown.
        presenter.empty.set(false);
        presenter.loading.set(false);

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Row clicks open the confirm dialog; long clicks do nothing.
        adapter.listener = listener;

        recyclerView.setAdapter(adapter);

        // While the view lifecycle is active, each new list in items is copied into clickEvents by
        // updateList.
        presenter.model.items.observe(getViewLifecycleOwner(), this::updateList);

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
    public BaseViewModel createViewModel() {
        return presenter;
    }

    /**
     * Replaces the whole contents of clickEvents with the given items rather than merging them.
     */
    public void updateList(List items){

        final ChoiceViewModel model = presenter.model;

        model.clickEvents.clear();

        model.clickEvents.addAll(items);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Links the presenter back to this fragment as its view before onCreateView fills the
        // model.
        presenter.payload = this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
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

/*
 * Holds one inflated zodiac row. On each bind, it builds a new ZodiacItemViewModel from the
 * ChineseZodiac it receives and the listener fixed at creation, then applies it to the binding at
 * once.
 */
package calendar.zodiac.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.ZodiacItemBinding;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;

public class ZodiacViewHolder extends ItemViewHolder {

    /**
     * Replaced on every bind, so nothing from an earlier position is reused.
     */
    public ZodiacItemViewModel viewModel;
    public ZodiacItemBinding binding;
    public Context context;
    public ZodiacItemViewModel.ZodiacClickListener listener;

    public static ItemViewHolder create (ViewGroup parent, ZodiacItemViewModel.ZodiacClickListener listener) {
        ZodiacItemBinding binding = ZodiacItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ZodiacViewHolder(binding, parent.getContext(), listener);
    }

    public ZodiacViewHolder(ZodiacItemBinding binding, Context context, ZodiacItemViewModel.ZodiacClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object cellData) {
        // cellData must be a ChineseZodiac; ZodiacAdapter routes only list entries to this holder,
        // never the null it binds to empty or footer rows.
        ChineseZodiac zodiac = (ChineseZodiac) cellData;
        this.viewModel = new ZodiacItemViewModel(context, zodiac, listener);
        binding.setViewModel(viewModel);
        // Pushes the new values to the views now instead of on the next frame, so a recycled row
        // does not briefly show the previous zodiac.
        binding.executePendingBindings();
    }
}

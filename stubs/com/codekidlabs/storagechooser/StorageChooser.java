package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StorageChooser (com.codekidlabs:storagechooser, not served). The real one browses
 * the device's storages for a folder; this one offers the app's own folders (external files dir
 * when mounted, else and also the internal files dir) in a list dialog, with their free space when
 * the memory bar is on, and hands the chosen path to the select listener. Only the directory
 * chooser the project uses exists; custom paths are not browsed.
 */
public class StorageChooser {

    public static final String DIRECTORY_CHOOSER = "dir";

    private final Builder builder;
    private OnSelectListener onSelectListener;

    private StorageChooser(Builder builder) {
        this.builder = builder;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void show() {
        final Activity activity = builder.activity;
        final List<String> paths = new ArrayList<>();
        File external = activity.getExternalFilesDir(null);
        if (external != null) {
            paths.add(external.getAbsolutePath());
        }
        paths.add(activity.getFilesDir().getAbsolutePath());
        CharSequence[] items = new CharSequence[paths.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = builder.memoryBar
                    ? paths.get(i) + "\n" + Formatter.formatShortFileSize(activity, new File(paths.get(i)).getUsableSpace())
                    : paths.get(i);
        }
        // Unlike the library, which shows its own chooser through the fragment manager, this
        // always opens a plain AlertDialog, and it never reads fragmentManager, customPath or
        // type.
        new AlertDialog.Builder(activity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is set after show(), so it is read only when a folder is picked.
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(paths.get(which));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface OnSelectListener {
        void onSelect(String path);
    }

    public static class Builder {
        private Activity activity;
        private FragmentManager fragmentManager;
        private boolean memoryBar;
        private boolean customPath;
        private String type = DIRECTORY_CHOOSER;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder withMemoryBar(boolean memoryBar) {
            this.memoryBar = memoryBar;
            return this;
        }

        public Builder allowCustomPath(boolean customPath) {
            this.customPath = customPath;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public StorageChooser build() {
            return new StorageChooser(this);
        }
    }
}

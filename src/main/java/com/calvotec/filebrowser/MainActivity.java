/*
 * Builds the main screen: four tab fragments in a ViewPager2 kept in step with a bubble tab bar,
 * plus a permission dialog and three bottom sheets. initActivity wires the pages, then opens the
 * permission dialog and the notice sheet depending on the Android version, the storage grant and
 * FirstActivity.config. Each sheet attaches listener objects built from this activity and its
 * dialog, and the public static handlers take those same types to dismiss, open the next sheet or
 * start another screen. The link sheet's binding stays in a field so its go handler can read the
 * chosen chip and the typed link later.
 */
package com.calvotec.filebrowser;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.calvotec.applist.fragment.FourFragment;
import com.calvotec.applist.fragment.OneFragment;
import com.calvotec.applist.fragment.ThreeFragment;
import com.calvotec.applist.fragment.TwoFragment;
import com.calvotec.mzrjk.adapter.ViewPager2Adapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityMainBinding;
import com.calvotec.mzrjk.databinding.DialogInformBinding;
import com.calvotec.mzrjk.databinding.DialogPermissionBinding;
import com.calvotec.mzrjk.databinding.DialogShortvideoEditBinding;
import com.calvotec.mzrjk.databinding.ItemChipRoundBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BannerClickListener;
import app.callbacks.BottomSheetClickListener;
import app.callbacks.DialogActionListener;
import app.callbacks.InformDialogShowListener;
import app.callbacks.InformDialogSetupListener;
import app.callbacks.MainActivityListener;
import app.callbacks.MainBannerClickListener;
import app.callbacks.MainDialogClickListener;
import app.callbacks.MainAlertDialogClickListener;
import app.callbacks.MainSheetClickListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.SheetActionClickListener;
import app.callbacks.SwitchClickListener;
import app.callbacks.ThreeTabClickListener;
import app.callbacks.ViewClickRouter;

/**
 * The main screen: the four tabs in a ViewPager2 driven by the bottom navigation, the notice sheet
 * built from FirstActivity.config, the storage permission dialog, the tools sheet (behind the
 * navigation card) and the link sheet that opens ShortVideoActivity or AtlasActivity.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /** The key under which the link sheet hands its link to ShortVideoActivity and AtlasActivity. */
    public static final String LINK = "link";
    /**
     * The list order fixes the page positions 0 to 3, which must match the item order of the
     * main_tabs menu.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Null until showLinkSheet first runs, and replaced by each later call, so onOpenClick always
     * reads the most recently opened link sheet.
     */
    private DialogShortvideoEditBinding linkBinding;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();

        mFragments.add(new OneFragment());
        mFragments.add(new TwoFragment());
        mFragments.add(new ThreeFragment());
        mFragments.add(new FourFragment());
        // The adapter gets the same list, so the four fragments are created once here and are not
        // rebuilt per page.
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, mFragments));
        // The bottom navigation drives the pages; a swipe would fight the web pages of the discover tab.
        binding.viewpager.setUserInputEnabled(false);
        binding.bubbleTabBar.inflateMenu(R.menu.main_tabs);
        // Tab taps go through this listener object, which is built with the activity so it can
        // move the pager.
        binding.bubbleTabBar.setOnItemSelectedListener(new MainActivityListener(this));
        // Keeps the tab bar checked item in step with the page, whatever caused the page change.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position indexes the menu directly, so the menu needs an item for every page or
                // getItem fails.
                binding.bubbleTabBar.getMenu().getItem(position).setChecked(true);
            }
        });
        // The navigation card does not switch pages; it only opens the tools sheet.
        binding.navigation.setOnClickListener(v -> showToolsSheet());

        // Storage permission is only asked below Android 10 (API 29). On API 28 without the grant
        // the dialog shows; on API 29 or later it never does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }
        // showInformSheet reads FirstActivity.config without its own null check, so this test is
        // what keeps a missing config from throwing.
        if (FirstActivity.config != null) {
            showInformSheet();
        }
    }

    /** The notice sheet: the config's picture, name and date, with open link, task list and close. */
    private void showInformSheet() {
        DialogInformBinding informBinding = DialogInformBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(informBinding.getRoot());
        // If get returns null, String.valueOf turns it into the text "null", which is then loaded
        // or shown instead of throwing.
        Glide.with(this).load(String.valueOf(FirstActivity.config.get(StartupConfigCallback.imageKey()))).centerCrop()
                .into(informBinding.image);
        informBinding.title.setText(String.valueOf(FirstActivity.config.get(StartupConfigCallback.nameKey())));
        informBinding.subTitle.setText(String.valueOf(FirstActivity.config.get(StartupConfigCallback.dateKey())));
        informBinding.button1.setText(R.string.main_open);
        informBinding.button1.setOnClickListener(new MainDialogClickListener(this, dialog));
        informBinding.button2.setText(R.string.main_tasks);
        informBinding.button2.setOnClickListener(new BottomSheetClickListener(this, dialog, 0));
        informBinding.button3.setText(R.string.main_close);
        // The 1 passed here and the 0 passed to the other listeners are handed to the listener
        // constructors.
        informBinding.button3.setOnClickListener(new BannerClickListener(1, dialog));
        // The sheet is expanded from the show listener, because the bottom sheet container is only
        // found once the dialog is showing.
        dialog.setOnShowListener(new InformDialogShowListener(this, dialog, informBinding));
        dialog.show();
    }

    /** The tools sheet behind the navigation card: the link sheet, the search hub and the app library. */
    private void showToolsSheet() {
        DialogInformBinding toolsBinding = DialogInformBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(toolsBinding.getRoot());
        // The tools sheet reuses the notice layout, so the picture card and picture are hidden and
        // only text and three buttons remain.
        toolsBinding.imageCard.setVisibility(View.GONE);
        toolsBinding.image.setVisibility(View.GONE);
        toolsBinding.title.setText(R.string.main_tools);
        toolsBinding.subTitle.setText(R.string.main_tools_text);
        toolsBinding.button1.setText(R.string.main_link);
        toolsBinding.button1.setOnClickListener(new MainSheetClickListener(this, dialog));
        toolsBinding.button2.setText(R.string.main_search);
        toolsBinding.button2.setOnClickListener(new MainBannerClickListener(0, this, dialog));
        toolsBinding.button3.setText(R.string.main_library);
        toolsBinding.button3.setOnClickListener(new ThreeTabClickListener(0, this, dialog));
        dialog.setOnShowListener(new InformDialogSetupListener(this, dialog, toolsBinding));
        dialog.show();
    }

    /** The link sheet: a link, a chip for the kind of link (short video or image set), go and cancel. */
    private void showLinkSheet() {
        // Stored in the field rather than a local, because onOpenClick reads the chip group and
        // the link text from it after this method returns.
        linkBinding = DialogShortvideoEditBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(linkBinding.getRoot());
        linkBinding.title.setText(R.string.main_link);
        linkBinding.searchEdit.setHint(R.string.main_link_hint);
        linkBinding.progress.setVisibility(View.GONE);
        linkBinding.switchButton.setText(R.string.main_link_kind);
        linkBinding.switchButton.setOnClickListener(new SwitchClickListener(0, dialog));
        // Together with the next line, this keeps exactly one chip checked once one is, so a tap
        // on the checked chip cannot clear it.
        linkBinding.switchGroup.setSingleSelection(true);
        linkBinding.switchGroup.setSelectionRequired(true);
        // labels and screens are parallel arrays: index i pairs a label with the screen stored as
        // that chip's tag. The loop runs over labels, so screens must be at least as long.
        int[] labels = {R.string.main_short_video, R.string.main_atlas};
        Class<?>[] screens = {ShortVideoActivity.class, AtlasActivity.class};
        for (int i = 0; i < labels.length; i++) {
            Chip chip = ItemChipRoundBinding.inflate(getLayoutInflater(), linkBinding.switchGroup, false).chip;
            // Each chip gets its own generated id, which getCheckedChipId in onOpenClick returns
            // to find the checked chip.
            chip.setId(View.generateViewId());
            chip.setText(labels[i]);
            chip.setTag(screens[i]);
            chip.setCheckable(true);
            linkBinding.switchGroup.addView(chip);
            // Only the first chip starts checked, so short video is the default kind.
            chip.setChecked(i == 0);
        }
        linkBinding.button1.setText(R.string.main_go);
        // 2 and, on the next button, 1 are passed to the listener constructors as they stand.
        linkBinding.button1.setOnClickListener(new DialogActionListener(this, dialog, 2));
        linkBinding.button2.setText(R.string.main_close);
        linkBinding.button2.setOnClickListener(new SheetActionClickListener(dialog, 1));
        dialog.show();
    }

    /** Asks for storage access, which the downloads need on Android before 10. */
    private void showPermissionDialog() {
        DialogPermissionBinding permissionBinding = DialogPermissionBinding.inflate(getLayoutInflater());
        // create rather than show, so the dialog exists before its buttons get listeners that need
        // it.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(permissionBinding.getRoot()).create();
        permissionBinding.title.setText(R.string.main_permission);
        permissionBinding.subTitle.setText(R.string.main_permission_text);
        permissionBinding.button1.setText(R.string.main_allow);
        permissionBinding.button1.setOnClickListener(new MainAlertDialogClickListener(this, dialog));
        permissionBinding.button2.setText(R.string.main_close);
        permissionBinding.button2.setOnClickListener(new NavigationClickListener(1, dialog));
        dialog.show();
    }

    /** Opens a sheet fully and lets its handle line grow with the slide, as FourFragment's sheet does. */
    private static void expand(BottomSheetDialog dialog, View line) {
        // design_bottom_sheet is the Material container that holds the sheet content; if it is not
        // found the sheet keeps its default state and the handle line never resizes.
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        // Opens the sheet fully instead of stopping at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A new callback is added on each call, so a dialog shown again carries one more callback
        // that resizes the same line.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
            }

            @Override
            public void onSlide(@NonNull View view, float offset) {
                ViewGroup.LayoutParams params = line.getLayoutParams();
                // offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), giving 0, 40
                // and 80 dp; an offset of 0.5 gives 60 dp before conversion to pixels.
                params.width = util.CardPaddingUtil.dp2px(dialog.getContext(), (offset + 1.0f) * 40);
                // Setting the params again is what applies the new width; changing the field alone
                // does not start a layout pass.
                line.setLayoutParams(params);
            }
        });
    }

    private void start(Class<?> screen) {
        // Starts the screen with no extras; only onOpenClick passes data, through LINK.
        startActivity(new Intent(context, screen));
    }

    // The notice sheet.
    public static void onInformShow(MainActivity activity, BottomSheetDialog dialog, DialogInformBinding binding, DialogInterface d) {
        expand(dialog, binding.line);
    }

    /**
     * Three onDialogClick overloads exist; Java picks this one by its MainActivity,
     * BottomSheetDialog and View parameters.
     */
    public static void onDialogClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        // The sheet is dismissed first, so it is gone whether or not the link opens.
        dialog.dismiss();
        // The catch also takes ActivityNotFoundException when no app can open the link, so the tap
        // then only logs the error.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.valueOf(FirstActivity.config.get(ViewClickRouter.linkKey())))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onBottomSheetClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        activity.start(TaskActivity.class);
    }

    public static void onDialogClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    // The tools sheet.
    public static void setupInformDialog(MainActivity activity, BottomSheetDialog dialog, DialogInformBinding binding, DialogInterface d) {
        expand(dialog, binding.line);
    }

    public static void handleSheetClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        // The tools sheet closes before the link sheet opens, so only one sheet is on screen.
        activity.showLinkSheet();
    }

    public static void onSheetAction(MainActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        activity.start(SearchActivity.class);
    }

    public static void onBottomClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        activity.start(LanzouActivity.class);
    }

    // The link sheet.
    public static void onOpenClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        DialogShortvideoEditBinding b = activity.linkBinding;
        // getCheckedChipId gives View.NO_ID when nothing is checked; the lookup then returns null
        // and the next line falls back to ShortVideoActivity.
        Chip chip = b.switchGroup.findViewById(b.switchGroup.getCheckedChipId());
        // The tag holds the Class set in showLinkSheet, which is why the cast holds for these
        // chips.
        Class<?> screen = chip == null ? ShortVideoActivity.class : (Class<?>) chip.getTag();
        dialog.dismiss();
        // The typed link is trimmed of surrounding whitespace and sent under LINK; empty input is
        // still sent, as an empty string.
        activity.startActivity(new Intent(activity.context, screen).putExtra(LINK, String.valueOf(b.searchEdit.getText()).trim()));
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        // The dialog must contain R.id.switchCard; otherwise kinds is null and the next line
        // throws.
        View kinds = dialog.findViewById(R.id.switchCard);
        // Each tap flips the chip card between shown and hidden.
        kinds.setVisibility(kinds.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onMenuClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    // The permission dialog.
    public static void onDialogClick(MainActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        // Write and read storage are asked for together; 1 is the request code that marks this
        // request in the permission result.
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    public static void onAlertClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}

/*
 * Shows sniffed audio entries as rows in an animated list and plays a clicked entry in a bottom
 * sheet with a seek slider. A click goes through playItem, which builds the sheet, points the
 * single shared MediaPlayer at the row's address and prepares it asynchronously; once prepared,
 * startPlayback starts audio, sizes the slider and starts a once-per-second handler loop that
 * moves the slider. Dragging the slider clears the seeking flag so the loop leaves it alone, and
 * dismissing the sheet resets the player and stops the loop. Public static bridges hand the
 * private steps to separate listener classes.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callbacks.SheetActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.calvotec.mzrjk.adapter.AudioSniffAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.DialogMusicPlayBinding;
import com.calvotec.mzrjk.databinding.FragmentSniffImageBinding;

import exceptions.DialogSetupException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import listeners.AudioItemClickListener;
import listeners.DialogDismissListener;
import listeners.DialogShowListener;
import listeners.PlayerCompletionListener;
import listeners.PlayerPreparedListener;

import util.CardPaddingUtil;

/**
 * 嗅探音频Fragment
 */
public class SniffAudioFragment extends BaseFragment<FragmentSniffImageBinding> {

	/**
	 * 变量
	 */
	private Slider seekBar;
	private MediaPlayer mediaPlayer;
	/**
	 * Bound to the looper of the thread that constructs the fragment, so the progress runnable
	 * runs on that thread.
	 */
	private Handler handler;
	/**
	 * Progress task that reposts itself every second until resetPlayer removes it from the
	 * handler.
	 */
	private Runnable runnable;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * True while the user is not dragging the slider; the progress task only writes the slider
	 * while this is true.
	 */
	private boolean seeking = true;
	private AudioSniffAdapter audioSniffAdapter;

	/**
	 * Builds the handler and progress task only; the task touches mediaPlayer and seekBar, so it
	 * must not run before onInitView and playItem have set them.
	 */
	public SniffAudioFragment() {
		SniffAudioFragment.this.handler = new Handler(Looper.myLooper());
		SniffAudioFragment.this.runnable = new Runnable() {
			@Override
			public void run() {
				// The break makes this a single check, not a loop: while playing, the slider moves
				// at most once per run.
				while (SniffAudioFragment.this.mediaPlayer.isPlaying()) {
					final long currrent = SniffAudioFragment.this.mediaPlayer.getCurrentPosition();
					// Positions above valueTo are skipped so the slider is never given a value
					// outside its range, e.g. position 61000 with valueTo 60000 leaves the slider
					// unchanged.
					if (SniffAudioFragment.this.seeking && currrent <= SniffAudioFragment.this.seekBar.getValueTo()) {
						SniffAudioFragment.this.seekBar.setValue((int) currrent);
					}
					break;
				}
				// Reposts even when not playing, so the one-second polling continues through
				// pauses until resetPlayer removes it.
				SniffAudioFragment.this.handler.postDelayed(this, 1000);
			}
		};
	}

	/**
	 *
	 * @param milliseconds 毫秒数
	 * @return 格式化后的时间
	 */
	private String formatTime(final int milliseconds) {
		// The milliseconds are treated as an instant from the epoch and printed with a pattern
		// decoded by decryptString.
		final Date date = new Date(milliseconds);
		final SimpleDateFormat dateFormat = new SimpleDateFormat(decryptString(0,5,-637));
		return dateFormat.format(date);
	}

	public void onInitView(final Bundle savedInstanceState, final FragmentSniffImageBinding dataBinding,
											 final FragmentActivity activity) {
		RecyclerView.ItemAnimator animator = new SlideInUpAnimator();
		animator.setAddDuration(400);
		dataBinding.rv.setItemAnimator(animator);
		// Keeps up to 9999 off-screen rows cached, so scrolling back reuses bound views instead of
		// rebinding them.
		dataBinding.rv.setItemViewCacheSize(9999);

		// One player for the fragment's lifetime; each click resets and reuses it rather than
		// creating another.
		this.mediaPlayer = new MediaPlayer();

		this.audioSniffAdapter = new AudioSniffAdapter(this.listmap);
		this.audioSniffAdapter.setOnItemClickListener(new AudioItemClickListener(this));
		dataBinding.rv.setAdapter(this.audioSniffAdapter);
	}

	/**
	 *
	 * @param i 毫秒数
	 * @return formatTime
	 */
	private String formatLabel(final float i) {
		// The slider value is truncated toward zero, e.g. 1999.7 becomes 1999 ms before
		// formatting.
		final int method = (int) i;
		return this.formatTime(method);
	}

	/**
	 *
	 * @param mediaPlayer 当播放器准备好的时候调用
	 */
	private void startPlayback(final MediaPlayer mediaPlayer) {
		mediaPlayer.start();
		// Duration can be zero or negative when unknown; clamping to at least 1 keeps valueTo
		// above the default valueFrom of 0, e.g. -1 gives a range of 0 to 1.
		this.seekBar.setValueTo(Math.max(mediaPlayer.getDuration(), 1));
		this.seekBar.setValue(0); // 设置新滑块位置
		this.seekBar.setLabelFormatter(new androidx.core.view.SniffSeekLabel(this));
		// On release the player seeks to the slider value and the seeking flag is restored, so the
		// progress task resumes writing positions after the jump.
		this.seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
			@Override
			public void onStopTrackingTouch(@NonNull final Slider obj) {
				@SuppressWarnings("unchecked") final Slider slider = (Slider) obj;
				int value0 = (int) slider.getValue();
				mediaPlayer.seekTo(value0);

				SniffAudioFragment.this.seeking = true;
			}

			@Override
			public void onStartTrackingTouch(@NonNull final Slider obj) {
				@SuppressWarnings("unchecked") final Slider slider = (Slider) obj;
				SniffAudioFragment.this.seeking = false;
			}
		});

		// 开始定时更新进度
		SniffAudioFragment.this.handler.post(SniffAudioFragment.this.runnable);
	}

	/**
	 *
	 * @param bottomSheetDialog 隐藏Sheet
	 * @param mediaPlayer 播放完成的播放器
	 */
	private static void finishPlayback(final BottomSheetDialog bottomSheetDialog, final MediaPlayer mediaPlayer) {
		// Only dismisses the sheet when playback completes; the player argument is not used.
		bottomSheetDialog.dismiss();
	}

	private static void closeSheet(BottomSheetDialog bottomSheetDialog, final View view) {
		bottomSheetDialog.dismiss();
	}

	private void setupSheet(final BottomSheetDialog bottomSheetDialog, final DialogMusicPlayBinding binding, final DialogInterface dialogInterface) {
		// Looks up the sheet's container view; requireNonNull throws NullPointerException if the
		// dialog has no such view.
		final FrameLayout frameLayout = bottomSheetDialog.findViewById(unmaskInt(1329082523)); // 获取bottomSheetDialog的容器
		Objects.requireNonNull(frameLayout);
		final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(frameLayout); // 获取容器的行为
		sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 设置sheet的初始状态（展开）
		sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull final View bottomSheet, final int newState) {

			}

			@Override
			public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
				final ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
				// Sheet slide offsets run from -1 to 1, giving a handle width of (offset + 1) × 40
				// dp: offset 0 gives 40 dp, fully expanded gives 80 dp, -1 gives 0.
				layoutParams.width = CardPaddingUtil.dp2px(SniffAudioFragment.this.context, (slideOffset + 1) * 40);
				binding.line.setLayoutParams(layoutParams);
			}
		});
	}

	// 按下标区间异或解码字符串
	private static String decryptString(final int start, final int end, final int key) {
		// XORs each char of coded[start, end) with the key; start must not exceed end and end must
		// be at most 11, otherwise array construction or indexing fails, and start equal to end
		// gives an empty string.
		char[] coded = {
				(char)-530, (char)-530, (char)-583, (char)-528, (char)-528, (char)-30856,(char)28707, (char)30338, (char)19145, (char)31052, (char)30943
		};

		char[] decoded = new char[end - start];

		for (int i = 0; i < decoded.length; i++) {
			decoded[i] = (char) (coded[start + i] ^ key);
		}

		return new String(decoded);
	}

	/** The row key of a sniffed audio's address, which playItem plays (for code that builds rows). */
	public static String urlKey() {
		return decryptString(5, 7, 4998);
	}

	/**
	 *
	 * @param dialogInterface 当关闭展开Sheet时停止播放
	 */
	private void resetPlayer(final DialogInterface dialogInterface) {
		// Reset returns the player to its idle state; removing the callback ends the
		// self-reposting progress task, which would otherwise keep polling after the sheet closes.
		this.mediaPlayer.reset();
		this.handler.removeCallbacks(this.runnable);
	}

	/**
	 *
	 * 点击条目时弹出播放Sheet并开始播放
	 *
	 */
	private void playItem(final View b, final HashMap a, final int c){
		// Same decoded key as urlKey, used to read the audio address from the clicked row.
		final String str = decryptString(5,7,4998);
		final DialogMusicPlayBinding bottomSheetExampleBinding;
		final BottomSheetDialog bottomSheetDialog;

		/**
		 * 创建Sheet
		 */
		try {
			bottomSheetExampleBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(this.context));
			bottomSheetDialog = new BottomSheetDialog(this.context, unmaskInt(1327575359));
			bottomSheetDialog.setContentView(bottomSheetExampleBinding.getRoot());
			/**
			 * Sheet显示时执行
			 */
			bottomSheetDialog.setOnShowListener(new DialogShowListener(this, bottomSheetDialog, bottomSheetExampleBinding,0));
			bottomSheetDialog.setOnDismissListener(new DialogDismissListener(this));
			bottomSheetDialog.show();
			final Window window = bottomSheetDialog.getWindow();
			//设置弹出动画
			window.setWindowAnimations(unmaskInt(1327575358));
			CardPaddingUtil.setCardPadding(this.context, (View) bottomSheetExampleBinding.getRoot(), 36, 36, 0, 0);
			bottomSheetExampleBinding.title.setText(decryptString(7, 11,7649));
			// String.valueOf turns a missing address into the text "null", which is then also
			// passed to setDataSource.
			bottomSheetExampleBinding.subTitle.setText(String.valueOf(a.get(str)));
			// The slider is rebound to this sheet before preparing, so startPlayback and the
			// progress task act on the visible sheet.
			this.seekBar = bottomSheetExampleBinding.seekbar;
			/**
			 * 初始化播放
			 */
			try {
				// Reset must come first: setDataSource throws IllegalStateException unless the
				// player is idle, and it may still hold the previous item.
				mediaPlayer.reset();
				mediaPlayer.setDataSource(String.valueOf(a.get(str)));
				mediaPlayer.prepareAsync(); // 当 mp 准备好的时候，触发监听器回调
				mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
				mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(bottomSheetDialog));
			} catch (final IOException e) {
				e.printStackTrace();
			}
			//按钮
			bottomSheetExampleBinding.button1.setOnClickListener(new SheetActionClickListener(bottomSheetDialog, 2));
		} catch (DialogSetupException | NullPointerException e) {
			// Sheet setup failures, including a null window from getWindow, are caught here and
			// only logged, leaving no sheet shown or a partly set-up one.
			e.printStackTrace();
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	public void addImages(final HashMap<String, Object> item) {
		// Requires onInitView to have created the adapter; the row map is passed to the adapter
		// unchanged.
		this.audioSniffAdapter.addData(item);
	}

	@Override
	public void lazyLoad() {

	}


	// 清空元素
	public void removeDataAll() {
		audioSniffAdapter.removeDataAll();
	}

	// 按字节异或还原资源ID
	private static int unmaskInt(int codedDigits) {
		// Splits the int into four bytes, XORs each with the constant and masks back to 8 bits, so
		// only the constant's low byte affects each byte before they are reassembled in the same
		// order.
		final int[] digits = new int[4];
		digits[3] = codedDigits >> 24 & 0xFF;
		digits[2] = codedDigits >> 16 & 0xFF;
		digits[1] = codedDigits >> 8 & 0xFF;
		digits[0] = codedDigits & 0xFF;
		for (int i = 0; i < digits.length; i++) {
			digits[i] = digits[i] ^ 0x9fa3230;
		}
		return (digits[0] & 0xFF) | ((digits[1] & 0xFF) << 8) | ((digits[2] & 0xFF) << 16) | ((digits[3] & 0xFF) << 24);
	}

	// 将私有方法转换为公共方法调用
	public static String formatSeekLabel(SniffAudioFragment instance, float value) {
		// These static forwarders give outside listener classes access to the fragment's private
		// steps without changing what those steps do.
		return instance.formatLabel(value);  // 调用私有方法
	}

	public static void dismissSheet(BottomSheetDialog dialog, View view) {
		closeSheet(dialog, view);
	}

	public static void onPrepared(SniffAudioFragment fragment, MediaPlayer mediaPlayer) {
		fragment.startPlayback(mediaPlayer);
	}

	public static void onCompletion(BottomSheetDialog dialog, MediaPlayer mediaPlayer) {
		finishPlayback(dialog, mediaPlayer);
	}

	public static void onDialogDismiss(SniffAudioFragment fragment, DialogInterface dialogInterface) {
		fragment.resetPlayer(dialogInterface);
	}

	public static void onItemClick(SniffAudioFragment fragment, View b, HashMap a, int c) {
		fragment.playItem(b, a, c);
	}

	public static void onDialogShow(SniffAudioFragment fragment, BottomSheetDialog bottomSheetDialog, DialogMusicPlayBinding binding, DialogInterface dialogInterface) {
		fragment.setupSheet(bottomSheetDialog, binding, dialogInterface);
	}
}

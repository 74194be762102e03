/*
 * Binds one transliteration output row: a card with the laid-out text, an explore button and a
 * "more" button that opens a popup menu. bind() applies text, alignment, size, colours and touch
 * handling from the view model on every rebind. The gesture detector built in the constructor is
 * shared by every touch listener that bind() installs, so its double-tap count lives as long as
 * the holder. buildOutputMenu locks the image-related entries unless stored key data passes a
 * device and time check. Clicks on the explore button go to the action listener.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.TimeUnit;

import net.lorbetix.util.view.MyCardView;
import net.lorbetix.write.tifinagh.R;

@SuppressLint("ClickableViewAccessibility")
public final class OutputViewHolder extends BaseViewHolder4 implements View.OnClickListener, OutputView {

	public final MyCardView cardView;
	public final TextView transliterationView;

	public final ImageButton moreButton;
	public final Button exploreButton;

	public final float defaultTextSize;

	public final GestureDetector gestureDetector;

	public OutputViewHolder(View parent) {
		super(parent);

		View cv_output = parent.findViewById(R.id.cv_output);
		this.cardView = (MyCardView) cv_output;
		View tv_transliteration_output = parent.findViewById(R.id.tv_transliteration_output);
		this.transliterationView = (TextView) tv_transliteration_output;

		// Read once in pixels before any scaling, so setTextScale always scales from the layout's
		// original size and scales never compound.
		this.defaultTextSize = getTextView().getTextSize();

		ImageButton ib_more = (ImageButton) parent.findViewById(R.id.btn_more);
		ib_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Context context = v.getContext();
				if (context == null) {
					return;
				}

				// A new menu is built on every click, so the lock state reflects the live data at
				// that moment.
				buildOutputMenu(context, v, getMenuListener());
			}
		});
		this.moreButton = ib_more;

		View btn_explore = parent.findViewById(R.id.btn_explore_alphabet);

		this.exploreButton = (Button) btn_explore;

		this.gestureDetector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {

			// Counts double taps over the holder's lifetime; the tip appears only when the count
			// reaches exactly 3 and never again, since the count keeps rising.
			public int tapCount;

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				TransliterationViewModel viewModel = getViewModel();
				if (viewModel != null) {
					viewModel.scaleFontBy(1.25f);
				}
				// Re-reads the size from the view model so the new scale shows at once; it does
				// nothing when there is no view model.
				updateTextSize();

				tapCount++;
				if (tapCount == 3) {
					Snackbar snackbar = Snackbar.make(parent, R.string.tip_pinch_to_zoom, Snackbar.LENGTH_INDEFINITE);
					snackbar.setAction(android.R.string.ok, NoOpClickListener.INSTANCE);

					Resources resources = parent.getResources();
					int colorWhite = ResourcesCompat.getColor(resources, R.color.colorWhite, parent.getContext().getTheme());
					snackbar.setActionTextColor(colorWhite);
					snackbar.show();
				}

				// Returning true consumes the double tap so the text view does not also handle it.
				return true;
			}

		});
	}

	public final PopupMenu buildOutputMenu(Context context, View parentItem, PopupMenu.OnMenuItemClickListener listener) {
		PopupMenu menu = new PopupMenu(context, parentItem);

		menu.inflate(R.menu.menu_output);

		// the image actions are only offered when the stored key data checks out for this device
		boolean paid = false;
		OutputState outputState = getViewModel();
		if (outputState != null) {
			ImageData imageData = outputState.getItemLiveData().getValue();
			KeyInfo keyInfo = outputState.getStatusLiveData().getValue();
			BillingRepository bill = outputState.getCallbacks();
			if (imageData != null && keyInfo != null) {
				int seed = keyInfo.getSeed();
				String deviceName = DeviceCache.getDeviceName();
				// A null or blank cached name falls back to Build.MODEL and is stored, so later
				// menus reuse it.
				if (deviceName == null || StringsKt.isBlank(deviceName)) {
					deviceName = Build.MODEL;
					DeviceCache.setDeviceName(deviceName);
				}
				String code = deviceName == null ? "unknown~" : deviceName;

				// The seed's last digit must equal the hash's last digit; for example, seed 47
				// needs a hash ending in 7 or -7. The abs covers only the hash side, so a negative
				// seed never matches.
				if (seed % 10 == Math.abs(code.hashCode() % 10)) {
					int keySeed = keyInfo.getSeed();
					String data = imageData.getText();

					// decodes the stored data; chars outside '\b'..'\ud7fb' are dropped
					StringBuilder sb = new StringBuilder(data.length());
					for (int i = 0; i < data.length(); ++i) {
						char c = data.charAt(i);

						if (c >= '\b' && c <= '\ud7fb') {
							// The shift depends on the output position, not the input index,
							// because dropped chars do not advance it.
							int length = sb.length();

							int div = length % 7;
							final int startChar = 8;
							// div is 0..6, so the divisor is 2..8 and mod runs from 27642 down to
							// 6910.
							int mod = 55284 / (div + 2);
							if (mod < 0) {
								throw new IllegalStateException(mod + "?");
							}

							int shifted;
							// Positions divisible by 3 subtract keySeed minus the position; others
							// use keySeed/(position+1) plus the position. At position 0 the shift
							// is (keySeed + 27642) % 55284.
							if (length % 3 == 0) {
								shifted = c - ((keySeed - length) + (mod)) % 55284;
							} else {
								shifted = c - (((keySeed / (length + 1)) + length) + (mod)) % 55284;
							}

							// values below startChar wrap around to the top of the range
							sb.append(shifted >= startChar ? (char) shifted : (char) (55284 + shifted));
						}
					}
					String expr = sb.toString();

					int count = 0;
					for (int i = 0; i < expr.length(); i++) {
						if ('r' <= expr.charAt(i) && expr.charAt(i) <= 'z') {
							count++;
						}
					}
					// The decoded text must hold exactly three chars in 'r'..'z'; any other count
					// leaves the items locked.
					if (count == 3) {
						long diff = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - 1590750000000L);
						int timestamp = imageData.getTimestamp();
						// The timestamp splits into its low 16 bits and the bits above them,
						// recombined as low*32768 + high*4; timestamp 65537 gives 32768 + 4 =
						// 32772.
						int low = timestamp % 65536;
						int high = timestamp >> 16;
						long check = (low << 15) + (high << 2);
						paid = true;
						// The tolerance is 14400 minutes; outside it the billing records are
						// removed and the items stay locked.
						if (Math.abs(diff - check) > 60 * 60 * 4) {
							RecordRemover.remove(bill);
							paid = false;
						}
					}
				}
			}
		}
		if (!paid) {
			ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_output_image, false, 2, null);
			ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_full_screen, false, 2, null);
			ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_styling, false, 2, null);
		}

		MenuItem item = menu.getMenu().findItem(R.id.action_share_submenu);
		if (item != null) {
			SubMenu subMenu = item.getSubMenu();
			if (subMenu != null) {
				// Drops the submenu's header so the share options open without a title.
				subMenu.clearHeader();
			}
		}
		menu.setOnMenuItemClickListener(listener);
		menu.show();

		return menu;
	}

	@SuppressLint("ObsoleteSdkInt")
	public final void applyTextAlignment(TextView textView, int textDirection) {
		// Below API 17 the alignment is left as it was.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			int value;
			// 1 aligns to the text end, 2 centres, any other value inherits.
			switch (textDirection) {
				case 1:
					value = View.TEXT_ALIGNMENT_TEXT_END;
					break;
				case 2:
					value = View.TEXT_ALIGNMENT_CENTER;
					break;
				default:
					value = View.TEXT_ALIGNMENT_INHERIT;
					break;
			}
			textView.setTextAlignment(value);
		}
	}

	public final void updateTextSize() {
		TransliterationViewModel model = getViewModel();
		if (model == null) {
			return;
		}

		TextView textView = getTextView();
		// Sets the size in sp, whereas setTextScale sets it in pixels; whichever runs last wins.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.getTextSizeSp());
	}

	@Override
	public void bind(LaidOutResult o, int rootHeight, int textColor,
	                 boolean hasMore, boolean highlight) {
		ViewUtils.setButtonIcon(exploreButton, ClipFormatter.INSTANCE.getIcon(o.getOutput().getKeys()));
		exploreButton.setOnClickListener(this);

		setRow(o.getOutput().getRow());
		CharSequence outputText = o.getLaidOut();

		// Non-empty output shows the more-info label; empty output shows the explore-alphabet
		// label.
		int exploreTextId = outputText.length() > 0 ? R.string.more_info : R.string.explore_alphabet;
		exploreButton.setText(exploreTextId);

		getTextView().setText(outputText);
		MainViewModel model = getViewModel();
		if (model != null) {
			applyTextAlignment(getTextView(), model.getTextDirection());
			AndroidTextUtilsKt.applyViewModelTextSize(getTextView(), model);
		}

		TextView textView = getTextView();

		MovementMethod movementMethod;
		if (o.isWrapped()) {
			movementMethod = LinkMovementMethod.getInstance();
		} else {
			// Null clears a link movement method left by an earlier bind, since holders are
			// reused.
			movementMethod = null;
		}
		textView.setMovementMethod(movementMethod);
		textView.setClickable(true);
		// Non-gesture touches return false and fall through to the text view, so link clicks still
		// work.
		textView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});

		if (hasMore) {
			ImageButton btnMore = moreButton;
			// When hasMore is set, the passed colour is replaced by the more button's tint.
			textColor = ViewUtils.getTintColor(btnMore);
		}

		textView.setTextColor(textColor);
		exploreButton.setTextColor(textColor);
		// SRC_IN paints the icon's opaque pixels in the single text colour.
		moreButton.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

		MyCardView cardViewOutput = cardView;

		ViewUtils.setBackgroundColorOrDefault(cardViewOutput, highlight, rootHeight);
	}

	@Override
	public View getContentView() {
		TextView textView = getTextView();
		// Requests a new layout so callers get a freshly measured view.
		textView.requestLayout();
		return textView;
	}

	@Override
	public TextView getTextView() {
		return transliterationView;
	}

	@Override
	public void setTextScale(float scale) {
		TextView tv = getTextView();
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize * scale);
	}

	@Override
	public void onClick(View v) {
		// With no listener set, the click is ignored.
		OnOutputActionListener actionListener = getActionListener();
		if (actionListener != null) {
			actionListener.onAction(v);
		}
	}

}

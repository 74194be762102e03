/*
 * Preference category header that restyles its title after the standard binding, using a
 * theme-resolved colour from a resource, 12sp text and a bold typeface.
 */
package net.lorbetix.write.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;

import net.lorbetix.write.tifinagh.R;

import androidx.preference.PreferenceViewHolder;
import androidx.core.content.res.ResourcesCompat;
public final class MyPreferenceCategory extends PreferenceCategory {
	
	public MyPreferenceCategory(Context context) {
		super(context);
	}
	
	public MyPreferenceCategory(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	public MyPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		// The parent binds first so the title text is already set, and the style is applied again
		// on every bind so reused header views keep it.
		super.onBindViewHolder(holder);
		// A null holder, or a title view that is missing or is not a TextView, leaves the header
		// unstyled instead of failing.
		View titleView = holder == null ? null : holder.findViewById(android.R.id.title);
		TextView titleTextView = titleView instanceof TextView ? (TextView) titleView : null;
		if (titleTextView != null) {
			titleTextView.setTextColor(
					ResourcesCompat.getColor(titleTextView.getResources(), R.color.preferenceScreenTitleColor, titleTextView.getContext().getTheme()));
			// The one-argument setTextSize uses scaled pixels, so the size follows the user's font
			// scale.
			titleTextView.setTextSize(12.0f);
			Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
			titleTextView.setTypeface(bold, Typeface.BOLD);
		}
	}
}

/*
 * View holder that shows a native ad inside a card through a native template view. bindAd styles
 * the template with the card's background colour before it hands the ad over, so the template
 * matches the card. A null ad leaves the template as it was.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.ads.nativetemplates.GntTemplateView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import net.lorbetix.util.view.MyCardView;
import net.lorbetix.write.tifinagh.R;

public final class NativeAdViewHolder extends BaseViewHolder2
{
    public final GntTemplateView template;

    @Override
    public void unbind()
    {
    }

    public final MyCardView card;

    public final MyCardView getCard()
    {
        return this.card;
    }

    public NativeAdViewHolder(MyCardView card)
    {
        super(card);
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
        GntTemplateView findViewById = (GntTemplateView) card.findViewById(R.id.my_template);
        Intrinsics.checkNotNullExpressionValue(findViewById, "card.findViewById(R.id.my_template)");
        this.template = findViewById;
    }

    public final void bindAd(UnifiedNativeAd ad)
    {
        if (ad != null)
        {
            // Only a plain ColorDrawable background can be reused. For any other background type,
            // or none, a white ColorDrawable from resources is used instead.
            Drawable background = this.card.getBackground();
            ColorDrawable drawable;
            if (background instanceof ColorDrawable)
            {
                drawable = (ColorDrawable) background;
            }
            else
            {
                drawable = null;
            }
            if (drawable == null)
            {
                drawable = new ColorDrawable();
                drawable.setColor(ResourcesCompat.getColor(this.getCard().getResources(), R.color.colorWhite, this.getCard().getContext().getTheme()));
            }

            NativeTemplateStyle.Builder builder = new NativeTemplateStyle.Builder();
            builder.withMainBackgroundColor(drawable);
            NativeTemplateStyle style = builder.build();
            this.template.setStyles(style);
            this.template.setNativeAd(ad);
        }

    }
}

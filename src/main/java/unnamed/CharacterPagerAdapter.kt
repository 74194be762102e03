/*
 * Feeds a RecyclerView pager of character pages, where subclasses supply each page's title, item
 * and description from an array or a list of Descriptor. Every item view gets a width of pageCount
 * / 2, set at creation and corrected on each bind once pageCount is above zero. When parallax is
 * on, each bound view is shifted relative to the activity's current page index. getItemViewType
 * returns 501 for every position, so onCreateViewHolder builds text holders; the image branch runs
 * only for view type 502.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.util.view.FrameLayoutWithTextView
import net.lorbetix.write.CharacterDetailActivity
import net.lorbetix.write.tifinagh.R

abstract class CharacterPagerAdapter(private val fragmentInfo: TypefaceProvider,
                                     val activity: CharacterDetailActivity,
                                     private val pageMargin: Float,
                                     private var parallaxEnabled: Boolean
) : RecyclerView.Adapter<BaseViewHolder3>() {
  private var pageCount: Int = 0

  /**
   * Integer division, so 1081 gives 540.
   */
  fun getHalfWidth(): Int = pageCount / 2

  abstract fun getItem(position: Int): Transliterable?
  abstract fun getTitle(position: Int): String
  abstract fun getDescription(position: Int): CharSequence
  abstract fun getItemName(position: Int): String

  fun getPageCount() = pageCount


  fun createImageHolder(view: View): CharacterBigViewHolder {
    return CharacterBigViewHolder(view)
  }

  fun createTextHolder(view: View): CharacterTextViewHolder {
    return CharacterTextViewHolder(view)
  }

  override fun onBindViewHolder(holder: BaseViewHolder3, position: Int) {
    val title = getTitle(position)
    // With pageCount 0, created views keep width 0 until setPageCount rebinds them; the params are
    // reassigned only when the width differs, which avoids a needless layout pass.
    if (pageCount > 0 && holder.itemView.layoutParams.width != getHalfWidth()) {
      val layoutParams2 =
          holder.itemView.layoutParams.apply {
            this.width = getHalfWidth()
          }
      holder.itemView.layoutParams = layoutParams2
    }
    when (holder) {
      is CharacterTextViewHolder -> {
        holder.bindText(this.activity, position, title, getDescription(position), this.fragmentInfo)
      }
      is CharacterBigViewHolder -> {
        val item = getItem(position)
        val drawableResourceName =
            ImageUrls.buildImageUrl((item as Labeled).label, "hieroglyphs")
        holder.bindImage(this.activity, position, drawableResourceName)
      }
    }

    val currentPageIndex = activity.getCurrentPageIndex()
    if (parallaxEnabled) {
      // Example: with current page 3, position 5 gets offset 1 and multiplier pageMargin, position
      // 1 gets -1 and pageMargin, and position 3 gets 0 and 1.0.
      val parallaxScrollOffset =
          if (position == currentPageIndex) {
            0.0f
          } else (if ((position > currentPageIndex)) {
            1.0f
          } else -1.0f)
      val parallaxMultiplier = if (position != currentPageIndex) pageMargin else 1.0f
      (holder.itemView as FrameLayoutWithTextView).applyScroll(parallaxScrollOffset,
          parallaxMultiplier)
    }
  }

  override fun getItemViewType(position: Int): Int {
    return 501
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder3 {
    // view type 502 shows the character as an image
    val holder: BaseViewHolder3 = if (viewType == 502) {
      val view =
          LayoutInflater.from(parent.context).inflate(R.layout.fragment_character_big_display_image,
              parent, false)
      createImageHolder(view)
    } else {
      val view =
          LayoutInflater.from(parent.context).inflate(R.layout.fragment_character_big_display,
              parent, false)
      createTextHolder(view)
    }
    val pagerLayoutParams =
        holder.itemView.layoutParams.apply {
          // Every new view starts at the half width whatever its type.
          this.width = getHalfWidth()
        }
    holder.itemView.layoutParams = pagerLayoutParams
    // New views get offset 0 with the pageMargin multiplier before any bind sets their real
    // offset.
    applyInitialFade(holder)
    return holder
  }

  override fun onViewRecycled(holder: BaseViewHolder3) {
    super.onViewRecycled(holder)
    // Only image holders hold a binding to clear.
    if (holder is CharacterBigViewHolder) {
      holder.clearBinding()
    }
  }

  fun applyInitialFade(holder: BaseViewHolder3) {
    if (parallaxEnabled) {
      (holder.itemView as FrameLayoutWithTextView).applyScroll(0.0f, pageMargin)
    }
  }

  fun setPageCount(pageCount: Int) {
    // Rebinding only on a real change avoids redrawing every page for a repeated value.
    if (this.pageCount != pageCount) {
      this.pageCount = pageCount
      notifyDataSetChanged()
    }
  }

  class SkuArrayAdapter(private val list: Array<Descriptor<*>>, pageCount: Int, pageMargin: Float,
                        fr: CharacterDetailActivity, parallaxEnabled: Boolean) :
      CharacterPagerAdapter(fr, fr, pageMargin, parallaxEnabled) {

    override fun getTitle(position: Int) = list[position].title

    override fun getItem(position: Int): Transliterable? = list[position].content

    override fun getDescription(position: Int): CharSequence {
      val descriptor = list[position]
      // Uses the font's sequence when it is non-null, otherwise the character's unicode text
      // passed through wrapWithDottedCircle.
      return descriptor.font.sequence ?: TextNormalizer2.wrapWithDottedCircle(
          descriptor.content.unicode)
    }

    override fun getItemName(position: Int) = list[position].content.unicode
    override fun getItemCount(): Int {
      return list.size
    }
  }

  class SkuListAdapter(private val list: List<Descriptor<*>>, pageCount: Int, pageMargin: Float,
                       fr: CharacterDetailActivity, parallaxEnabled: Boolean) :
      CharacterPagerAdapter(fr, fr, pageMargin, parallaxEnabled) {

    override fun getTitle(position: Int) = list[position].title

    override fun getItem(position: Int): Transliterable? = list[position].content

    override fun getItemName(position: Int) = list[position].content.unicode


    override fun getDescription(position: Int): String {
      val item = list[position].content
      // Named key characters show their name; every other item shows its unicode text.
      return if (item is NamedKeyCharacter) {
        item.name
      } else {
        item.unicode
      }
    }

    override fun getItemCount(): Int {
      return list.size
    }
  }
}

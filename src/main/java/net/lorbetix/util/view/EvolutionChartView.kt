/*
 * Draws a tree of Suggestion nodes as a left-to-right chart: each node gets an inflated letter
 * button, each leaf with a note gets a text label pinned to the right edge, and curves join
 * parents to children. bindNode inflates all child views in pre-order and tags each with an
 * IntArray of [depth, first row, last row, own child index, last child index of its subtree].
 * onMeasure, onLayout and onDraw then walk the same tree in the same pre-order, so child index i
 * matches the i-th visited element. onLayout records each view's rectangle in bounds, which
 * drawing reads back. Clicking a label toggles selectedIndex, which highlights the path from the
 * root to that label; clicking a button routes its node to the SuggestionPanel.
 */
package net.lorbetix.util.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import net.lorbetix.write.tifinagh.R
import unnamed.AlphabetLabels
import unnamed.AlphabetList
import androidx.core.content.res.ResourcesCompat
import unnamed.Suggestion
import unnamed.SuggestionPanel
import unnamed.TextNormalizer2
import unnamed.TypefaceProvider
import unnamed.Transliterable
import unnamed.UnicodeSymbol2
import unnamed.ViewUnitsKt.dpToPx
import unnamed.showToastTextDuration

class EvolutionChartView (context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Tree being shown, set by bindNode; while it is null, layout places nothing, onDraw draws no
     * links and measuring falls back to a 500 px width.
     */
    private var rootNode: Suggestion? = null
    private var secondaryColor = Color.BLACK
    private var highlightColor = Color.BLACK
    private var baseColor = Color.DKGRAY

    /**
     * Replaced by createStrokePaint with 32dp; drawLinksRecursive pulls the label end of the
     * selection line back by half of it.
     */
    private var strokeWidth = 12f
    private var linkPath = Path()
    private var selectionPath = Path()

    /**
     * Set to 1dp by createLinePaint; link curves start and end four of these inside the node
     * edges.
     */
    private var outlineWidth = 1f

    private lateinit var linkPaint: Paint
    private lateinit var selectedPaint: Paint

    /**
     * Shared dash pattern for links to primary or inherited-alphabet children; it is assigned to
     * linkPaint per link.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(5f, 10f, 15f, 10f), 0f)

    /**
     * Number of grid rows the tree occupies, computed in updateRowCount; onMeasure multiplies it
     * by the first child's height.
     */
    private var rowCount = 1

    /**
     * Stored by selectNode and cleared by clearSelection; nothing else in this class reads it.
     */
    var fullInfoSelection: Transliterable? = null
    private var selectedButton: TextView? = null
    /**
     * Letter of the node whose button is marked selected; it is compared to nodes by alphabet name
     * and unicode.
     */
    private var selectedNode: UnicodeSymbol2? = null
    var onItemClickListener: SuggestionPanel? = null

    private var nodeButtons = emptyList<Button>()

    /**
     * Letter shown by the surrounding details screen, if any; the matching node gets the accent
     * background and highlightColor text, and clicking it clears the selection instead of binding
     * it.
     */
    var embeddedInDetailsListFor: UnicodeSymbol2? = null

    /**
     * Order matters: secondaryColor must be resolved before createLinePaint reads it, and
     * setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw, where the links
     * are painted.
     */
    init {

        context.resources.let {

            secondaryColor = resolveSecondaryColor(it)
            baseColor = resolveSelectedColor(it)

            linkPaint = createLinePaint(it)
            selectedPaint = createStrokePaint(it)

            setPadding(it)

            nodeButtons = emptyList()
            setWillNotDraw(false)
            setClipChildren(false)
        }
    }

    /**
     * Returns the resource id of the theme's borderless ripple on API 21 and above, or the
     * bordered selectable background below; used to restore a button after it loses selection.
     */
    private fun getSelectableBackground(): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                android.R.attr.selectableItemBackgroundBorderless
            else
                android.R.attr.selectableItemBackground,
            typedValue, true)
        return typedValue.resourceId
    }

    private fun setPadding(resources: Resources) {

        val elementMargin = dpToPx(resources, 8f).toInt()

        setPadding(elementMargin, elementMargin, elementMargin, elementMargin)
    }

    /**
     * Toggles the highlighted path: choosing the label already selected sets -1, which onDraw
     * treats as no selection.
     */
    private fun setPathSelected(selectedIndex: Int) {

        this.selectedIndex = if (this.selectedIndex == selectedIndex) -1 else selectedIndex

        invalidate()
    }

    /**
     * Inflates every child view as a side effect and returns last row id plus one; for a root with
     * two leaf children the second child opens row 1, giving 2.
     */
    fun computeColumnCount(inflater: LayoutInflater, rootNode: Suggestion): Int {

        return 1 + inflateNodeButtons(inflater, rootNode, 0, -1, 0)[0]
    }

    /**
     * Must run right after removeAllViews, since inflation appends views and their positions
     * become element indices.
     */
    fun updateRowCount(rootNode: Suggestion) {

        val inflater = LayoutInflater.from(context)

        rowCount = computeColumnCount(inflater, rootNode)
    }

    /**
     * Visits the node in pre-order: appends its button, then either a label for a noted leaf or
     * each descendant's subtree. elementIndex is the index of the previously added view and
     * columnId the row this node starts on. Returns [last row used, index of the last view added].
     */
    fun inflateNodeButtons(
            inflater: LayoutInflater,
            rootNode: Suggestion,
            depth: Int,
            elementIndex: Int,
            columnId: Int
        ): IntArray {

        var runningElementIndex = elementIndex + 1
        var runningColumnId = columnId

        inflater.inflate(R.layout.evolution_view_letter_button, this, true)

        // The view just inflated is last, so its index is elementIndex + 1.
        val childButton = getChildAt(childCount - 1) as TextView

        val nodeLetter = rootNode.letter
        val unicode = nodeLetter.unicode

        val isLybico = nodeLetter.alphabet.name == "LybicoBerber"

        val isCurrentCharacterDetailsNode =
            embeddedInDetailsListFor != null &&
                        embeddedInDetailsListFor!!.alphabet.name == nodeLetter.alphabet.name &&
                        embeddedInDetailsListFor!!.unicode == unicode

        applyButtonBackground(childButton, rootNode, isCurrentCharacterDetailsNode)

        // The typeface is applied only at inflation, so fontResolver must be set before bindNode.
        fontResolver?.let {

            childButton.typeface = it.getTypeface(nodeLetter.alphabet.name)
        }

        // Priority: the details node gets highlightColor, then any LybicoBerber letter baseColor,
        // then enabled nodes highlightColor and the rest secondaryColor.
        childButton.setTextColor(if (isCurrentCharacterDetailsNode)
                highlightColor else if (isLybico) baseColor else if (rootNode.enabled) highlightColor else secondaryColor)

        childButton.text = nodeLetter.displayText

        if (rootNode.descendants.isEmpty()) {

            val note = rootNode.note
            if (note != null) {

                runningElementIndex++

                inflater.inflate(R.layout.evolution_view_lang_label, this, true)

                (getChildAt(childCount - 1) as TextView).let {

                    val langLabel = note

                    // A negative id means no known label resource, so the raw note text is shown.
                    val resId = AlphabetList.instance.getLabelResId(langLabel)
                    val finalLabel = if (resId >= 0) {

                        TextNormalizer2.capitalize(it.resources.getString(resId))
                    }
                        else {
                        langLabel
                    }

                    it.text = finalLabel

                    // A label takes one row and one index, so both range pairs collapse to the
                    // same value.
                    it.tag = intArrayOf(depth, runningColumnId, runningColumnId, runningElementIndex, runningElementIndex)
                }
            }
        }
        else {
            var computedColumn = 0

            // The first descendant stays on its parent's row; each later one starts one row below
            // the last row the previous subtree used.
            rootNode.descendants.forEach { child ->

                if (computedColumn++ > 0) {
                    ++runningColumnId
                }

                inflateNodeButtons(inflater, child, depth + 1, runningElementIndex, runningColumnId)
                    .let {

                        runningColumnId = it[0]
                        runningElementIndex = it[1]
                    }
            }

        }

        childButton.apply {

            // Read by layoutNodes and drawLinksRecursive. Example: a root with two noted leaves
            // gets [0, 0, 1, 0, 4], its children being button 1, label 2, button 3, label 4.
            tag = intArrayOf(depth, columnId, runningColumnId, elementIndex + 1, runningElementIndex)
            // The node goes under a separate key so click handlers can recover it without touching
            // the IntArray tag.
            setTag(R.id.tag_character_detail_source, rootNode)
        }

        return intArrayOf(runningColumnId, runningElementIndex)
    }

    /**
     * Index of the selected label, or -1; every node whose [own, last] index range contains it has
     * its incoming link highlighted.
     */
    private var selectedIndex = -1

    /**
     * Also stores the 32dp width in strokeWidth as a side effect, which drawing uses to inset the
     * selection end.
     */
    fun createStrokePaint(resources: Resources): Paint {

        val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        selectedPaint.color = resources.getColor(R.color.colorPrimaryBleached)

        strokeWidth = dpToPx(resources, 32f)
        selectedPaint.strokeWidth = strokeWidth

        selectedPaint.strokeCap = Paint.Cap.ROUND
        selectedPaint.style = Paint.Style.STROKE

        return selectedPaint
    }

    /**
     * Reads secondaryColor, so it must be called after that field is resolved; also sets
     * outlineWidth to 1dp.
     */
    fun createLinePaint(resources: Resources): Paint {

        val linkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linkPaint.color = secondaryColor

        outlineWidth = dpToPx(resources, 1f)
        linkPaint.strokeWidth = outlineWidth

        linkPaint.style = Paint.Style.STROKE

        return linkPaint
    }

    /**
     * Restores the selectable background on the previously selected button and hides the panel;
     * onNodeClick calls it for the details node or for the already selected node when it is not
     * hidden.
     */
    fun clearSelection() {

        selectedNode = null
        fullInfoSelection = null

        selectedButton?.apply {

            setBackgroundResource(getSelectableBackground())
        }

        selectedButton = null

        onItemClickListener?.hide()
    }

    /**
     * Starts at child index 0, the root button; returns the last index visited.
     */
    fun drawLinks(linkPath: Path, selectionPath: Path, canvas: Canvas, rootNode: Suggestion): Int {

        return drawLinksRecursive(linkPath, selectionPath, canvas, rootNode, 0)
    }

    /**
     * Walks the tree in the inflation pre-order, advancing elementIndex to each child's index and
     * returning the last index visited so the caller continues after the whole subtree. Connector
     * curves go straight onto canvas; selection segments are appended to selectionPath, which
     * onDraw strokes once afterwards.
     */
    fun drawLinksRecursive(
            linkPath: Path,
            selectionPath: Path,
            canvas: Canvas,
            rootNode: Suggestion,
            boundsIndex: Int
        ): Int {

        var elementIndex = boundsIndex
        // Rectangle stored by layoutNodes for the current node, so layout must have run first.
        val bounds = bounds[boundsIndex]

        val left = bounds[0].toFloat()
        val top = bounds[1].toFloat()
        val right = bounds[2].toFloat()
        val bottom = bounds[3].toFloat()

        val boundsWidth = right - left
        val boundsHeight = bottom - top

        val halfWidth = boundsWidth / 2f
        val halfHeight = boundsHeight / 2f

        val cx = left + halfWidth
        val cy = top + halfHeight

        val selectedIndex = selectedIndex

        val numberOfDescendents = rootNode.descendants.size

        if (rootNode.descendants.isEmpty()) {

            if (rootNode.note != null) {

                elementIndex++

                (getChildAt(elementIndex).tag as IntArray).let {

                    val previousRow = it[3]

                    // Label tags hold the same index twice, so this matches only when the label
                    // itself is selected.
                    if (selectedIndex >= 0 && selectedIndex in previousRow.rangeTo(it[4])) {

                        this.bounds[elementIndex].apply {

                            // Ends at the label's right edge minus half the stroke, so the round
                            // cap stays inside the label.
                            val offsetFromLeft = get(2) - strokeWidth / 2f
                            val offsetFromTop = get(1) + ((get(3) - get(1)) / 2f)

                            selectionPath.moveTo(cx, cy)
                            selectionPath.lineTo(offsetFromLeft, offsetFromTop)
                        }
                    }
                }
            }
        }
        else {

            var i = 0
            rootNode.descendants.forEach { child ->

                val position = i++

                elementIndex++

                val nodeTag = getChildAt(elementIndex).tag as IntArray

                val currentBounds = this.bounds[elementIndex]

                val top1 = currentBounds[1].toFloat()
                val left1 = currentBounds[0].toFloat()
                val offset = top1 + (currentBounds[3] - top1) / 2f

                if (selectedIndex >= 0) {

                    val previousRow = nodeTag[3]

                    // Ranges nest, so selecting a label highlights every link from the root down
                    // to it.
                    if (selectedIndex in previousRow.rangeTo(nodeTag[4])) {

                        val childCenterX = (currentBounds[2] - left1) / 2f + left1

                        selectionPath.moveTo(if (elementIndex == 0) left else cx, cy)

                        // Both control points share one x at about two thirds across the parent,
                        // at the child's center height.
                        val controlX = left + halfWidth * 1.333f
                        selectionPath.cubicTo(controlX, offset, controlX, offset, childCenterX, offset)
                    }
                }

                // A node with a single descendant gets no connector curve, only a possible
                // selection segment.
                if (numberOfDescendents > 1) {

                    linkPath.rewind()

                    // Example with three descendants: middle is 1, so position 0 leaves at one
                    // eighth of the parent's height, position 1 at its center and position 2 at
                    // seven eighths; with two, positions 0 and 1 use one eighth and seven eighths.
                    val middle = numberOfDescendents / 2
                    val odd = numberOfDescendents % 2 == 1

                    // odd requires alignment on center for middle child
                    val isMiddle = odd && position == middle

                    val yOffset =
                        if (isMiddle) halfHeight
                        else if (position >= middle) boundsHeight - boundsHeight / 8f
                        else boundsHeight / 8f

                    // The middle child's curve leaves near the parent's right edge, the others
                    // from its horizontal center; every curve ends four outline widths inside the
                    // child's left edge at its vertical center.
                    val xp = (if (isMiddle) boundsWidth - outlineWidth * 4f else halfWidth) + left
                    val y = yOffset + top
                    val xPost = left1 + outlineWidth * 4f

                    linkPath.moveTo(xp, y)

                    // linkPaint is shared, so pathEffect is set for every link, null for solid
                    // ones, or a previous dash would carry over.
                    val dashPathEffect =
                        if (child.primary || AlphabetList.instance.isInheritedAlphabet(rootNode, child)) {
                            dashEffect
                        }
                        else {
                            null
                        }

                    linkPaint.pathEffect = dashPathEffect

                    linkPath.cubicTo(
                        if (isMiddle) xp else halfWidth * 1.333f + left,
                        if (isMiddle) y else offset,
                        if (isMiddle) xPost else left + 1.333f * halfWidth,
                        offset,
                        xPost,
                        offset)

                    canvas.drawPath(linkPath, linkPaint)
                }

                elementIndex = drawLinksRecursive(linkPath, selectionPath, canvas, child, elementIndex)
            }
        }

        return elementIndex
    }

    /**
     * Resolves black400 against the current theme; init stores it in baseColor.
     */
    fun resolveSelectedColor(resources: Resources): Int {

        return ResourcesCompat.getColor(resources, R.color.black400, context.theme)
    }

    /**
     * Resolves the theme's textColorSecondary attribute to its resource id and then to a color, so
     * that attribute must point to a color resource.
     */
    fun resolveSecondaryColor(resources: Resources): Int {

        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)

        return ResourcesCompat.getColor(resources, typedValue.resourceId, theme)
    }

    /**
     * Returns [last view index visited, widest right extent], where a node's extent is offset plus
     * its button width and a noted leaf adds its label width. Example: root 50 px, child 40 px,
     * label 100 px gives 190; siblings keep the maximum.
     */
    fun measureNodeWidths(
            rootNode: Suggestion,
            childIndex: Int,
            offset: Int
        ): IntArray {

        val measuredWidth = getChildAt(childIndex).let {

            offset + it.measuredWidth
        }

        if (rootNode.descendants.isEmpty()) {

            var currentIndex = childIndex
            var currentLeft = measuredWidth

            if (rootNode.note != null) {

                currentIndex++
                currentLeft += getChildAt(currentIndex).measuredWidth
            }

            return intArrayOf(currentIndex, currentLeft)
        }
        else {

            var maxLeft = measuredWidth
            var currentIndex = childIndex

            rootNode.descendants.forEach { child ->

                currentIndex ++

                val n = measureNodeWidths(child, currentIndex, measuredWidth)

                currentIndex = n[0]

                if (n[1] > maxLeft) {
                    maxLeft = n[1]
                }
            }

            return intArrayOf(currentIndex, maxLeft)
        }
    }

    /**
     * True when nothing is selected or the node's letter differs by unicode or alphabet name.
     */
    fun isNotCurrentNode(evalNode: Suggestion, selectedNode: UnicodeSymbol2?) =
        selectedNode == null ||
                selectedNode.unicode != evalNode.letter.unicode ||
                selectedNode.alphabet.name != evalNode.letter.alphabet.name

    /**
     * The selection path is rebuilt each frame, so it is rewound first. The framework draws
     * children after onDraw, so buttons cover the lines.
     */
    override fun onDraw(canvas: Canvas?) {

        canvas?.let { drawCanvas ->

            rootNode?.let { node ->

                selectionPath.let { p ->

                    if (selectedIndex >= 0) p.rewind()
                }

                drawLinks(linkPath, selectionPath, drawCanvas, node)

                if (selectedIndex >= 0) {
                    drawCanvas.drawPath(selectionPath, selectedPaint)
                }
            }
        }

        super.onDraw(canvas)
    }

    /**
     * Positions every child from the tree; bounds must already be sized by bindNode.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        rootNode?.let { layoutNodes(it, 0, paddingLeft) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Every child must be measured before the width pass reads measuredWidth.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        if (childCount > 0) {

            // All rows assume the first child's height.
            val heightUnit = getChildAt(0).measuredHeight
            val measuredHeight = heightUnit * rowCount + paddingTop + paddingBottom

            setMeasuredDimension(500, measuredHeight)

            rootNode?.let {

                val measuredWidth = measureNodeWidths(it, 0, 0)[1] + paddingLeft + paddingRight

                setMeasuredDimension(measuredWidth, measuredHeight)
            }
        }
    }

    /**
     * Lays out the node at x = offset and its children from its right edge, in the same pre-order;
     * returns the last child index used. Each pass also stores every rectangle in bounds and
     * reattaches click handlers.
     */
    fun layoutNodes(rootNode: Suggestion, boundsIndex: Int, offset: Int): Int {

        val nodeButton = getChildAt(boundsIndex) as TextView

        nodeButton.setOnClickListener(clickListener)

        nodeButton.setOnLongClickListener(object: View.OnLongClickListener {

            override fun onLongClick(v: View): Boolean {

                return showNodeToast(v.context, rootNode)
            }
        })

        val itemWidth = nodeButton.measuredWidth
        val itemHeight = nodeButton.measuredHeight

        val tag = nodeButton.tag as IntArray
        val maxColumnsOnMyRow = tag[2] - tag[1]

        // A node spanning several rows is centered over them. Example: first row 0, last row 1,
        // height 40 gives (2*40)/2 - 20 = 20, halfway between the rows. A single-row node sits at
        // its row times height.
        val verticalMargin =
            if (maxColumnsOnMyRow > 0) {

                (((maxColumnsOnMyRow + 1) * itemHeight) / 2.0 - itemHeight / 2.0).toInt() + tag[1] * itemHeight
            }

            else {

                itemHeight * tag[1]
            }

        val startVerticalPosition = paddingTop + verticalMargin

        val rightBound = offset + itemWidth
        val lowerBound = startVerticalPosition + itemHeight

        nodeButton.layout(offset, startVerticalPosition, rightBound, lowerBound)

        storeBounds(boundsIndex, offset, startVerticalPosition, rightBound, lowerBound)

        var elementIndex = boundsIndex

        if (rootNode.descendants.isEmpty()) {

            val langLabelText = rootNode.note

            if (langLabelText != null) {

                elementIndex++

                (getChildAt(elementIndex) as TextView).let {

                    val labelHeight = it.measuredHeight

                    // label rows are placed on the node button's row grid
                    val startVerticalPosition = paddingTop + itemHeight * (it.tag as IntArray)[1]

                    // Labels are right-aligned to this view's measured width, independent of their
                    // node's x.
                    val margin = this.measuredWidth - it.measuredWidth
                    val rightBound = this.measuredWidth
                    val lowerBound = startVerticalPosition + labelHeight

                    it.run {

                        // Copied so the listener keeps this label's index rather than the captured
                        // var's later value.
                        val currentElementIndex = elementIndex

                        this.setOnClickListener(object: View.OnClickListener {

                            override fun onClick(view: View) {

                                setPathSelected(currentElementIndex)
                            }
                        })

                        this.setOnLongClickListener(NodeInfoLongClickListener(rootNode))

                        layout(margin, startVerticalPosition, rightBound, lowerBound)
                    }

                    storeBounds(elementIndex, margin, startVerticalPosition, rightBound, lowerBound)
                }
            }
        }
        else {

            rootNode.descendants.forEach {

                // Each child starts at this node's right edge and continues after the previous
                // sibling's last index.
                elementIndex = layoutNodes(it, elementIndex + 1, rightBound)
            }
        }

        return elementIndex
    }

    /**
     * Buttons inflated after this get no custom typeface.
     */
    fun reset() {

        onItemClickListener = null
        fontResolver = null
    }

    /**
     * Does nothing without a panel. A node that is neither selected nor the details node is bound
     * to the panel; the selected node reopens the panel when hidden is true; every other case
     * clears the selection and shows the info toast.
     */
    fun onNodeClick(view: View) {

        onItemClickListener?.let { panel ->

            (view.getTag(R.id.tag_character_detail_source) as Suggestion).run {

                if (isNotCurrentNode(this, selectedNode)) {

                    if (isNotCurrentNode(this, embeddedInDetailsListFor)) {

                        panel.bindSuggestion(this, view as TextView)
                        return
                    }

                } else if (hidden) {

                    panel.show(this)
                    return
                }

                clearSelection()

                showNodeToast(view.context, this)
            }
        }
    }

    /**
     * The message is the bracketed unicode, the alphabet description and its formatted time
     * period; returning true consumes the long click.
     */
    fun showNodeToast(context: Context, evalNode: Suggestion): Boolean {

        context.let {

            it.showToastTextDuration(
                    "[${evalNode.letter.unicode}] ${it.getString(AlphabetLabels.INSTANCE.getDescriptionId(evalNode.letter.alphabet.name))} (${evalNode.letter.alphabet.timePeriod?.format()})")
        }

        return true
    }

    /**
     * One shared listener for all node buttons, attached in layoutNodes.
     */
    private val clickListener = object : View.OnClickListener {

        override fun onClick(v: View) {

            onNodeClick(v)
        }
    }

    /**
     * The previous button reverts to the selectable background unless the same button is selected
     * again; the new one then gets a selection or details background through
     * updateButtonBackground.
     */
    fun selectNode(select: Boolean, node0: Suggestion, button: TextView, baseline: Transliterable?) {

        selectedNode = if (select) node0.letter else null
        fullInfoSelection = baseline

        selectedButton?.apply {

            if (!select || (button != selectedButton)) {

                setBackgroundResource(getSelectableBackground())
            }
        }

        selectedButton = if (select) button else null

        updateButtonBackground(button, node0)
    }

    /**
     * Throws if i is past the array sized in bindNode.
     */
    fun storeBounds(
            i: Int, left: Int, top: Int,  right: Int, bottom: Int) {

        bounds[i].let {

            it[0] = left
            it[1] = top
            it[2] = right
            it[3] = bottom
        }
    }

    fun updateButtonBackground(
            view: TextView,
            evalNode: Suggestion
        ): Boolean =

        applyButtonBackground(
            view,
            evalNode,
            embeddedInDetailsListFor != null &&
                    embeddedInDetailsListFor!!.alphabet.name == evalNode.letter.alphabet.name &&
                    embeddedInDetailsListFor!!.unicode == evalNode.letter.unicode)

    /**
     * The selected node gets a dashed accent, the lock variant when a panel exists but is not
     * showing; otherwise the details node gets the solid accent. Returns false and leaves the
     * background untouched when neither applies.
     */
    fun applyButtonBackground(
            view: TextView,
            evalNode: Suggestion,
            isCurrent: Boolean
        ): Boolean =

        (selectedNode?.let {

            if (    (it.alphabet.name == evalNode.letter.alphabet.name)
                &&  (it.unicode == evalNode.letter.unicode)
            ) {
                onItemClickListener?.let {

                    if (!it.isShowing) R.drawable.background_rounded_rect_accent_dash_lock else R.drawable.background_rounded_rect_accent_dash
                }
                ?: R.drawable.background_rounded_rect_accent_dash

            } else {
                if (isCurrent) R.drawable.background_rounded_rect_accent
                else null
            }
        }

        ?: ( if (isCurrent) R.drawable.background_rounded_rect_accent else null ))

        ?.let {
            view.setBackgroundResource(it)

            true
        }

        ?: false

    /**
     * Rebuilds the chart: removes views, clears the selected path, inflates all nodes, then sizes
     * bounds to the child count, which is known only after inflation.
     */
    fun bindNode(node: Suggestion, syllabaryUnicodeSymbol: UnicodeSymbol2?) {

        removeAllViews()

        embeddedInDetailsListFor = syllabaryUnicodeSymbol
        selectedIndex = -1

        this.rootNode = node
        updateRowCount(node)

        bounds = (0 until childCount).map { IntArray(4) }.toTypedArray()

        invalidate()
    }

    var fontResolver: TypefaceProvider? = null

    /**
     * One [left, top, right, bottom] per child view, indexed like the child list.
     */
    private var bounds =  emptyArray<IntArray>()
}

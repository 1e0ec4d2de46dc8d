/*
 * Holds one chat row's text, style, color, line count, enabled flag, width bounds and layout info.
 * It builds a ChatRowNode from these values and later pushes changes into an existing node. create
 * copies every field unchanged. update compares each field with the node, stores the new values
 * and, depending on which ones differed, resets the node's layout request and notifies the node.
 * equals and hashCode cover the same eight fields.
 */
package unnamed;

public final class ChatRowState extends ModifierNodeElement {
   public String label;
   public TextStyleSpec textStyle;
   public ColorSpec color;
   public int lineCount;
   public boolean enabled;
   public int minWidth;
   public int maxWidth;
   public LayoutInfo layoutInfo;

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatRowState)) return false;
      LayoutInfo lhs = layoutInfo;
      ChatRowState rhs = (ChatRowState) other;
      return (LayoutResolver.areEqual(lhs, rhs.layoutInfo))
         && (LayoutResolver.areEqual(label, rhs.label))
         && (LayoutResolver.areEqual(textStyle, rhs.textStyle))
         && (LayoutResolver.areEqual(color, rhs.color))
         && (lineCount == rhs.lineCount)
         && (enabled == rhs.enabled)
         && (minWidth == rhs.minWidth)
         && (maxWidth == rhs.maxWidth);
   }

   @Override
   public final ModifierNode create() {
      String label = this.label;
      TextStyleSpec textStyle = this.textStyle;
      ColorSpec color = this.color;
      int lineCount = this.lineCount;
      boolean enabled = this.enabled;
      int minWidth = this.minWidth;
      int maxWidth = this.maxWidth;
      LayoutInfo layoutInfo = this.layoutInfo;
      ChatRowNode node = new ChatRowNode();
      node.label = label;
      node.textStyle = textStyle;
      node.color = color;
      node.lineCount = lineCount;
      node.enabled = enabled;
      node.minWidth = minWidth;
      node.maxWidth = maxWidth;
      node.layoutInfo = layoutInfo;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      // layoutChanged tracks changes to layoutInfo or to the text attributes, and textChanged
      // tracks the label. styleChanged starts true, so a differing line count alone counts as a
      // style change.
      boolean layoutChanged = false;
      boolean styleChanged = true;

      ChatRowNode row =  (ChatRowNode) node;
      LayoutInfo newLayout = this.layoutInfo;
      TextStyleSpec newStyle = this.textStyle;

      // With equal layout info, a layout change is still reported when the style is a different
      // object whose attrs do not match the old attrs. An identical style reference skips that
      // comparison.
      if (LayoutResolver.areEqual(newLayout, row.layoutInfo)) {
         row.layoutInfo = newLayout;
         if (newStyle != row.textStyle) {
            layoutChanged = !newStyle.attrs.matches(row.textStyle.attrs);
         }
      } else {
         layoutChanged = true;
         row.layoutInfo = newLayout;
      }

      String newTitle = this.label;

      boolean textChanged;
      // A new label also drops the node's cachedText.
      if (LayoutResolver.areEqual(row.label, newTitle)) {
         textChanged = false;
      } else {
         row.label = newTitle;
         row.cachedText = null;
         textChanged = true;
      }

      int newMaxWidth = this.maxWidth;
      int newMinWidth = this.minWidth;
      boolean newEnabled = this.enabled;
      ColorSpec newColor = this.color;
      int newLineCount = this.lineCount;
      // styleMismatch starts from the style comparison and is forced true by any difference in
      // width, enabled flag or color. It decides styleChanged only when the line count is
      // unchanged.
      boolean styleMismatch = !row.textStyle.sameAs(newStyle);
      row.textStyle = newStyle;

      if (row.maxWidth != newMaxWidth) {
         row.maxWidth = newMaxWidth;
         styleMismatch = true;
      }
      if (row.minWidth != newMinWidth) {
         row.minWidth = newMinWidth;
         styleMismatch = true;
      }
      if (row.enabled != newEnabled) {
         row.enabled = newEnabled;
         styleMismatch = true;
      }
      if (!LayoutResolver.areEqual(row.color, newColor)) {
         row.color = newColor;
         styleMismatch = true;
      }

      if (row.lineCount != newLineCount) {
         row.lineCount = newLineCount;
      } else {
         styleChanged = styleMismatch;
      }

      // Copies the current values into the layout request and resets it. dirty shifts left two
      // bits and gains bit 1, so 1 becomes 6. The cached layout and measurements are cleared, the
      // sizes become -1, padding and generation return to zero, and ready is false.
      if (textChanged || styleChanged) {
         LayoutRequest request = row.beginUpdate();
         String labelText = row.label;
         TextStyleSpec textStyleSpec = row.textStyle;
         ColorSpec colorSpec = row.color;
         int lines = row.lineCount;
         boolean isEnabled = row.enabled;
         int minW = row.minWidth;
         int maxW = row.maxWidth;

         request.text = labelText;
         request.textStyle = textStyleSpec;
         request.color = colorSpec;
         request.lineCount = lines;
         request.enabled = isEnabled;
         request.minWidth = minW;
         request.maxWidth = maxW;

         request.dirty <<= 2;
         request.dirty |= 2L;
         request.cachedLayout = null;
         request.measuredHeight = null;
         request.baseline = null;
         request.rowWidth = -1;
         request.rowHeight = -1;

         request.padding = Padding.of(0, 0, 0, 0);
         request.generation = 0L;

         request.ready = false;
      }

      // Only attached nodes are notified. Invalidation needs a text change, or a layout change
      // while a listener is set. When both a style change and a layout change occur, notifyChanged
      // runs twice.
      if (row.attached) {
         if (textChanged || (layoutChanged && row.listener != null)) {
            SuspendRunner.invalidate(row);
         }

         if (textChanged || styleChanged) {
            Lists.refresh(row);
            MotionUtils.notifyChanged(row);
         }

         if (layoutChanged) {
            MotionUtils.notifyChanged(row);
         }
      }
   }

   @Override
   public final int hashCode() {
      // label and color are dereferenced directly, so they must be non-null here. A null
      // layoutInfo hashes as 0.
      int hash = label.hashCode() * 31;
      hash = StringResources.hashCombineObject(textStyle, hash, 31);
      hash = (color.hashCode() + hash) * 31;
      hash = HashUtils.hashCombineInt(lineCount, hash, 31);
      hash = StringResources.hashCombineBoolean(hash, 31, enabled);
      int combined = hash + minWidth;
      combined = combined * 31 + maxWidth;
      LayoutInfo info = layoutInfo;
      int infoHash = (info != null) ? info.hashCode() : 0;
      combined = combined * 31 + infoHash;
      return combined;
   }
}

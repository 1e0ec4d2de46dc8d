/*
 * Drives dragging of a text cursor handle through a shared RoomContext. onStart maps the handle to
 * a layout position stored as dragStart. onDrag accumulates deltas into dragTotal and moves the
 * cursor, pushing a collapsed selection when its offset changes. onStop and onUp clear the
 * dragging handle and the cursor position.
 */
package unnamed;

public final class SelectionCursorHandler implements SelectionHandler {
    public RoomContext manager;

    @Override
    public final void onStart(long devicePosition, PermissionCallback callback) {
        RoomContext manager = this.manager;
        long adjusted = Helpers2.normalize(manager.handlePosition(true));
        var textFieldState = manager.state;
        // Without a field state or a current layout, the drag is not started and dragStart keeps
        // its old value.
        if (textFieldState != null) {
            var textLayout = textFieldState.currentLayout();
            if (textLayout != null) {
                manager.setCursorPosition(SelectionRange.of(manager.dragStart = textLayout.toPosition(adjusted)));
                // Resetting dragTotal makes later drag deltas count from this start.
                manager.dragTotal = 0L;
                manager.setDraggingHandle(CursorKind.Cursor);
                manager.updateToolbar(false);
            }
        }
    }

    @Override
    public final void onStop() {
        RoomContext manager = this.manager;
        manager.setDraggingHandle(null);
        manager.setCursorPosition(null);
    }

    @Override
    public final void onUp() {
        RoomContext manager = this.manager;
        manager.setDraggingHandle(null);
        manager.setCursorPosition(null);
    }

    @Override
    public final void onDown() {

    }

    @Override
    public final void onDrag(long dragPosition) {
        RoomContext manager = this.manager;
        // dragTotal grows even when no layout is available, so later moves still include these
        // deltas.
        manager.dragTotal = SelectionRange.add(manager.dragTotal, dragPosition);

        var textFieldState = manager.state;
        if (textFieldState != null) {
            var textLayout = textFieldState.currentLayout();
            if (textLayout != null) {
                // The cursor sits at dragStart plus all deltas since onStart.
                manager.setCursorPosition(SelectionRange.of(SelectionRange.add(manager.dragStart, manager.dragTotal)));
                var offsetMapping = manager.offsetMapping;
                SelectionRange position = manager.cursorPosition();
                position.getClass();
                // The layout offset is mapped back to the original text before it is used as a
                // selection.
                int adjustedOffset = offsetMapping.toOriginal(textLayout.offsetAt(position.packed, true));
                long collapsedSelection = ContextResult.rangeOf(adjustedOffset, adjustedOffset);
                // The selection is updated only when it changes; an offset of 8 gives the range 8
                // to 8, and nothing happens if that already matches.
                if (!Dimension.isEqual(collapsedSelection, manager.currentValue().selection)) {
                    var focusState = manager.state;
                    // Haptics play when there is no field state or the field has focus, and only
                    // if a haptics callback is set.
                    if (focusState == null || (Boolean) focusState.hasFocus.getValue()) {
                        Callback haptics = manager.haptics;
                        if (haptics != null) {
                            ((HapticPlayer) haptics).perform(9);
                        }
                    }
                    manager.onValueChange.invoke(RoomContext.withSelection(manager.currentValue().text, collapsedSelection));
                    // The boxed range is kept as previousRange after the new value is sent.
                    manager.previousRange = Dimension.box(collapsedSelection);
                }
            }
        }
    }

    @Override
    public final void onCancel() {

    }
}

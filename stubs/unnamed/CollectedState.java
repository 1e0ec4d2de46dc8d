/*
 * Stand-in for the Compose runtime: one of the names the screens give a state collected from a
 * flow (collectAsState), as a room's media and files page reads its timeline's. It adds nothing;
 * see SnapshotState.
 */
package unnamed;

public interface CollectedState extends State<Object> {
}

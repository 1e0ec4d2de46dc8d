/*
 * Stand-in for androidx.lifecycle's CreationExtras: what an owner gives a view model factory beside
 * the class it asks for. The owners here give none, so it holds nothing; EMPTY is the one a
 * factory gets when its owner has no extras.
 */
package unnamed;

public final class CreationExtras {
    public static final CreationExtras EMPTY = new CreationExtras();

    private CreationExtras() {
    }
}

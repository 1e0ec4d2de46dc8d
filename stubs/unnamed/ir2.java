/*
 * Stand-in for Compose: one of the names the screens give a Shape, the one a card is given its
 * corners by. Every shape is made as q52, which implements it. See Shape.
 */
package unnamed;

public interface ir2 {
}

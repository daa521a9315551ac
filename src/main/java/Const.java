/**
 * Marker interface shared by Game, Intro and Fontclass; it declares no members.
 */
public interface Const {
}

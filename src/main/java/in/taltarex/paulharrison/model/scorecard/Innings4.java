package in.taltarex.paulharrison.model.scorecard;

/**
 * Innings 4 of the onScoring feed, shaped as Innings1.
 */
public class Innings4 extends Innings1 {
}

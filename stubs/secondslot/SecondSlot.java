// Stand-in for the ad service internals (not served): the second slot of a message bridge.
package secondslot;

public final class SecondSlot {
}

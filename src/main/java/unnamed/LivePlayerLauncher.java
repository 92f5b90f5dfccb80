package unnamed;

/**
 * The CC replay launcher as ClassDetailActivity2 names it; see LiveRoomLauncher.
 */
public final class LivePlayerLauncher extends LiveRoomLauncher {
}

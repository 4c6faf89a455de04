/*
 * CompletableFuture of Object that the tests block on with get until it completes.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class TaskResultSource extends CompletableFuture<Object> {
}

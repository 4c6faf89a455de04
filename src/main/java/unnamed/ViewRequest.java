/*
 * Mutable request naming the view type to create.
 */
package unnamed;

public class ViewRequest {
    public String viewType;
}

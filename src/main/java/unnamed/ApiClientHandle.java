package unnamed;

public interface ApiClientHandle {
}

package unnamed;

public interface UpdateListener extends Callback {

    void onUpdate(UpdateEvent event);
}

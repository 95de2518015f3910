// Stand-in for the producer lambdas of androidx viewModels(): the activity whose store holds the view model, and
// the view model to create (tag 1: SessionViewModel, built from the Application as AndroidViewModelFactory does).
package unnamed;

public final class ActivityViewModelFactory {
    public final BaseActivity activity;
    public final byte tag;

    public ActivityViewModelFactory(BaseActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public ContextHolder create() {
        return new SessionViewModel(activity.getApplication());
    }
}

package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner for the game's code: javax.microedition stays outside Robolectric's
 * sandbox, so MicroEmulator's device classes stay outside with it, and the device that the host
 * sets up is the one that the fonts measure with.
 */
public class HostTestRunner extends RobolectricTestRunner {

    public HostTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Sandboxes are shared by equal configurations, and package entries don't count in that:
        // the class entry keeps this one apart from the plain runner's.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.microemu.")
                .doNotAcquireClass("org.microemu.device.DeviceFactory")
                .build();
    }
}

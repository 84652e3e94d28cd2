package task;

/**
 * Posted when the server's module list switches a home page module off: the home page drops that module's rows.
 */
public class ModuleRemoveEvent {
    private final String moduleCode;

    public ModuleRemoveEvent(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }
}

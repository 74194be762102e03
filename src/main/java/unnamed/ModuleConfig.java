package unnamed;

/** The module configuration a ConfigProvider hands out. */
public interface ModuleConfig {
}

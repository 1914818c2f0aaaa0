package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil looks up by this name: it joins the mappers of the app's modules.
 * A module's mapper joins when it is in the build, so each is looked up by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MODULE_MAPPERS = {
      "com.zx.fs.DataBinderMapperImpl",
      "com.chad.library.DataBinderMapperImpl",
      "com.zx.box.common.DataBinderMapperImpl",
      "com.zx.box.login.DataBinderMapperImpl",
      "com.zx.box.main.DataBinderMapperImpl",
      "com.zx.box.mine.DataBinderMapperImpl",
      "com.zx.box.vm.DataBinderMapperImpl",
  };

  DataBinderMapperImpl() {
    for (String name : MODULE_MAPPERS) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException notInTheBuild) {
        // that module's bindings are not in the build
      }
    }
  }
}

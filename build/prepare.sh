#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. gathers the sources that compile (src/main/java less build/excluded-sources.txt, plus stubs/) in target/build-src;
#  2. unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their res to target/aar-x;
#  3. links the app's res with the AARs' res through Debian's aapt, writing the R classes and target/resources.ap_;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=target
SRC=$T/build-src
rm -rf "$SRC" && mkdir -p "$SRC" "$T/classes" "$T/test-classes/com/android/tools"

# 1. sources
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
grep -v '^\s*#' build/excluded-sources.txt | sed '/^\s*$/d' | sort > $T/excluded.txt || true
comm -23 $T/all-sources.txt $T/excluded.txt > $T/included.txt
(cd src/main/java && xargs -a "$ROOT/$T/included.txt" cp --parents -t "$ROOT/$SRC")
if [ -d stubs ]; then (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) -exec cp --parents -t "$ROOT/$SRC" {} +); fi

# 2. AARs
X=$T/aar-x
mkdir -p $X
RES_ARGS=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$X/$name
  # the stamp is renamed whenever the unpacking changes, so that an older unpack is done again
  if [ ! -f "$d/.unpacked-2" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -x "META-INF/*" -d $T/classes
    # Kotlin finds a library's top-level functions (viewModelScope, lifecycleScope, ...) through its module file
    [ -f "$d/classes.jar" ] && { unzip -qq -o "$d/classes.jar" "META-INF/*.kotlin_module" -d $T/classes 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -x "META-INF/*" -d $T/classes; done
    if [ -d "$d/res" ]; then
      # aapt2-built res that Debian's aapt v1 can't read
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' {} +
      find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
    fi
    touch "$d/.unpacked-2"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done

# 3. resources
GEN=$T/gen-r
rm -rf $GEN && mkdir -p $GEN
MODULES="com.zx.box.common com.zx.box.login com.zx.box.main com.zx.box.mine com.zx.box.vm com.zx.box.emoji com.calvitia.sdk"
EXTRA=$(printf '%s\n' "${PKGS[@]}" $MODULES | sort -u | grep -v '^com\.zx\.fs$' | paste -sd: -)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
link() {
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "$@" -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -J $GEN --extra-packages "$EXTRA"
}
# a first link finds which resources exist; the ids that the tree's R classes give them are pinned for the second
link
rm -rf $T/res-pin
python3 build/pin-ids.py $GEN/com/zx/fs/R.java $T/res-pin src/main/java/com/zx/res/R.java src/main/java/com/zx/box/log/R.java \
  src/main/java/com/yy/mobile/rollingtextview/R.java
rm -rf $GEN && mkdir -p $GEN
link -S $T/res-pin
# the R classes that the first commit holds stay as they are: aapt's copy of those is set aside
(cd $GEN && find . -name R.java | sed 's|^\./||') | while read -r r; do
  [ -f "src/main/java/$r" ] || { mkdir -p "$SRC/$(dirname "$r")"; cp "$GEN/$r" "$SRC/$r"; }
done

# 4. Robolectric
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.zx.fs
PROPS
echo "prepare: $(wc -l < $T/included.txt) of $(wc -l < $T/all-sources.txt) sources in the build"

#!/usr/bin/env bash
# Called by pom.xml (exec-maven-plugin, phase generate-sources).
# 1. unpacks every AAR that maven-dependency-plugin copied:
#    compile-scope AARs: classes.jar (+ libs/*.jar) -> target/classes, res/ -> aapt
#    test-only AARs (e.g. androidx.test:monitor from Robolectric): classes -> target/test-classes
#    and rewrites three aapt2-only forms in the AARs' res/ that Debian's aapt (aapt1) rejects
# 2. runs Debian's aapt once: app res + every AAR's res (overlays), R.java for every AAR package,
#    a resources APK for Robolectric.
# 3. checks that the hand-kept R.java agrees with what aapt assigned, then deletes aapt's R.java
#    for the app's own package so the hand-kept one is compiled.
set -euo pipefail

basedir=$1            # ${project.basedir}
build=$2              # ${project.build.directory}
app_package=$3        # manifest package, e.g. com.example.proto
framework_res=${4:-/usr/share/android-framework-res/framework-res.apk}
hand_packages=${5:-}      # further packages whose R.java is hand-kept, e.g. com.example.threelibrary

aapt_bin=$(command -v aapt || true)
[ -n "$aapt_bin" ] || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework_res" ] || { echo "android-res.sh: $framework_res missing (apt-get install android-framework-res)" >&2; exit 1; }

manifest=$basedir/src/main/AndroidManifest.xml
out=$build/android
gen=$build/generated-sources/aapt
rm -rf "$out/aar" "$gen"
mkdir -p "$out/aar" "$gen" "$build/classes" "$build/test-classes"

unpack_jars() { # $1 = exploded aar dir, $2 = classes dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null
  done
  return 0
}

res_args=(-S "$basedir/src/main/res")
packages=()
for aar in "$out"/aars/main/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  unpack_jars "$dir" "$build/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # AARs built by newer build tools use aapt2-only forms that Debian's aapt (aapt1) rejects:
    #   <id name="x"/>                         -> <item type="id" name="x"/>
    #   <attr format="float" name="android:alpha"/> inside a declare-styleable ("already defined")
    #                                          -> <attr name="android:alpha"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    #   <View app:x="@id/later"/> forward references to an id that a later @+id in the same file
    #   creates (material's layouts) -> "@+id/later"
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && packages+=("$pkg")
done
for aar in "$out"/aars/all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -e "$out/aars/main/$name.aar" ] && continue   # already on the main class path
  dir=$out/aar/$name
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  unpack_jars "$dir" "$build/test-classes"
done

# library classes still compiled against the support library get AndroidX names (as Jetifier does)
java "$basedir/tools/Jetify.java" "$build/classes" com/scwang com/efs

extra=$(printf '%s\n' "${packages[@]}" $hand_packages | sort -u | paste -sd: -)
assets_args=()
[ -d "$basedir/src/main/assets" ] && assets_args=(-A "$basedir/src/main/assets")

"$aapt_bin" package -f --auto-add-overlay \
  -M "$manifest" \
  -I "$framework_res" \
  "${res_args[@]}" \
  "${assets_args[@]}" \
  --extra-packages "$extra" \
  -m -J "$gen" \
  -F "$out/resources.ap_"

# The hand-kept R classes must agree with aapt's ids; then drop aapt's R.java for those packages.
python3 "$basedir/tools/r-check.py" "$gen" "$basedir/src/main/java" "$app_package" $hand_packages
echo "android-res.sh: $(ls "$out"/aars/main/*.aar 2>/dev/null | wc -l) AARs, R.java for: $extra"

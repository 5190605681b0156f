#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt), runs aapt to make R
# and the resource package, aidl for src/main/aidl, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2
gen=$target/generated-sources/android
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools" "$target/aar"
res_args=(); packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir=$target/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        # the test runner's own AARs go on the test class path only
        case $name in androidx.test.*) out=$target/test-classes ;; *) out=$target/classes ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
        done
    fi
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        # yuku.ambilwarna.R is a source file of this project with fixed ids (res/values/public.xml)
        [ "$pkg" != yuku.ambilwarna ] && packages+=("$pkg")
    fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$gen" -F "$target/resources.ap_"
if [ -d "$base/src/main/aidl" ]; then
    # one file per aidl run; xargs fails the build when any of them fails
    find "$base/src/main/aidl" -name '*.aidl' -print0 | xargs -0 -n1 aidl -I"$base/src/main/aidl" -o"$gen"
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenlavex.kopet
PROPS

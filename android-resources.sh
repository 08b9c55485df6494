#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven lists onto the class paths, then has
# Debian's aapt make R for the app and each library package, and the resources apk Robolectric reads.
# Arguments: the compile-scope AARs and the test-only AARs, each list joined by ':'.
set -euo pipefail
out=target/aar
rm -rf "$out"
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
res=()
packages=()
n=0
unpack() { # $1: the AAR list, $2: the classes folder, $3: main or test
    local IFS=:
    for aar in $1; do
        [ -n "$aar" ] || continue
        n=$((n + 1))
        local dir="$out/$n-$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        if [ "$3" = main ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
unpack "${1:-}" target/classes main
unpack "${2:-}" target/test-classes test
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_

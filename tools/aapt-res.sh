#!/usr/bin/env bash
# aapt-res.sh MANIFEST APP_RES AARS_DIR R_OUT OUT_DIR FRAMEWORK_DIR FRAMEWORK_API [EXTRA_PACKAGES a:b] [ASSETS_DIR]
#   FRAMEWORK_DIR holds resources.arsc + AndroidManifest.xml taken out of an android-all jar
# Generates R.java for the app package and every library package (aapt1 --extra-packages)
# and packs OUT_DIR/resources.ap_ (+ copies the manifest) for Robolectric.
set -euo pipefail
MANIFEST=$1 APP_RES=$2 AARS=$3 ROUT=$4 OUT=$5 FWDIR=${6:-} FRAMEWORK_API=${7:-29} EXTRA=${8:-} ASSETS=${9:-}
# aapt -I needs a plain (non-ZIP64) zip with resources.arsc; Debian's framework-res.apk is API 29 only
# (no android:lStar, @android:color/system_*), so by default repack the android-all arsc.
if [ -n "$FWDIR" ] && [ -f "$FWDIR/resources.arsc" ]; then
  FRAMEWORK=$OUT/framework.apk
  [ "$FRAMEWORK" -nt "$FWDIR/resources.arsc" ] || { mkdir -p "$OUT"; rm -f "$FRAMEWORK"; (cd "$FWDIR" && jar cfM0 "$FRAMEWORK" resources.arsc AndroidManifest.xml); }
else
  FRAMEWORK=/usr/share/android-framework-res/framework-res.apk; FRAMEWORK_API=29
fi
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$ROUT" "$OUT" "$OUT/assets"
stamp="$OUT/.stamp"
# skip when nothing changed
if [ -f "$stamp" ] && [ -z "$(find "$MANIFEST" "$APP_RES" "$AARS" ${ASSETS:+"$ASSETS"} -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "aapt: up to date"; exit 0; fi
sargs=(); rdirs=(); pkgs=(); aargs=()
[ -n "$ASSETS" ] && [ -d "$ASSETS" ] && aargs=(-A "$ASSETS")
# library order: material first (it overrides appcompat), then the rest
for d in $(ls -d "$AARS"/*/ | awk '{p = ($0 ~ /material\.material\/$/) ? 0 : 1; print p" "$0}' | sort | cut -d' ' -f2); do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && { sargs+=(-S "$d/res"); rdirs+=("$d/res"); }
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" ${EXTRA//:/ } | sort -u | paste -sd: -)
rm -rf "$ROUT"/*
# aapt1 cannot read some aapt2-era syntax in AAR res (<macro>, <id>, format= on android: attrs)
java "$(dirname "$0")/ResFix.java" -maxApi=$FRAMEWORK_API "${rdirs[@]}"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" -S "$APP_RES" "${sargs[@]}" \
  "${aargs[@]}" -J "$ROUT" --extra-packages "$extra" -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
touch "$stamp"
echo "aapt: $(find "$ROUT" -name R.java | wc -l) R.java files, $(jar tf "$OUT/resources.ap_" | wc -l) entries in resources.ap_)"
